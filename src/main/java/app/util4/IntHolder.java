package app.util4;

/**
 * Boxes a single int in a public field that callers may change.
 */
public final class IntHolder {

    public int value;

    public IntHolder(int i) {
        this.value = i;
    }
}
