/*
 * Wraps one of two focus metering calls as a Runnable; both calls take the stored control and long
 * value, and index 0 picks the first while every other index picks the second.
 */
package androidx.camera.camera2.internal;

/**
 * Runs one of two focus metering callbacks, chosen by a case index.
 */
public final class oo0o0Oo implements Runnable {
    public final int OooO0o;
    public final FocusMeteringControl OooO0oO;
    public final long OooO0oo;

    public oo0o0Oo(FocusMeteringControl control, long value, int kind) {
        this.OooO0o = kind;
        this.OooO0oO = control;
        this.OooO0oo = value;
    }

    @Override
    public final void run() {
        switch (OooO0o) {
        case 0:
            FocusMeteringControl.OooO00o(OooO0oO, OooO0oo);
            return;
        default:
            FocusMeteringControl.OooO0O0(OooO0oO, OooO0oo);
            return;
        }
    }
}
