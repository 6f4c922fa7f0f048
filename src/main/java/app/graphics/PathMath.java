package app.graphics;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Small string and Compose path helpers.
 */
public final class PathMath {
    /** @return the length of {@code String.valueOf(s)} plus {@code i}. */
    public static int lengthPlus(final String s, final int i) {
        // A null s counts as "null", length 4: (null, 2) gives 6; ("abc", 2) gives 5.
        return java.lang.String.valueOf(s).length() + i;
    }

    /**
     * Creates a PathBuilder that moves to (argument 0, argument 1) and then draws a
     * relative line by (argument 2, argument 3).
     */
    public static PathBuilder newPathLine(final float startX, final float startY,
            final float endX, final float endY) {
        final PathBuilder b = new PathBuilder();
        b.moveTo(startX, startY);
        // endX and endY are offsets from the start, not absolute: (1, 1, 2, 3) ends at (3, 4).
        b.lineToRelative(endX, endY);
        return b;
    }

    /** Joins two strings. */
    public static String concat(final String key, final String value) {
        // Null parts print as "null".
        return key + value;
    }
}
