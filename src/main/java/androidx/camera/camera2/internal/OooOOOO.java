/*
 * Wraps one of three camera calls that each take a single object as a Runnable. The index fixed at
 * construction selects the call in run(), and the stored target is cast to that call's expected
 * type only then. A wrong target type therefore fails at run time rather than at construction.
 */
package androidx.camera.camera2.internal;

/**
 * Runs one of several Camera2 session callbacks, chosen by a case index.
 */
public final class OooOOOO implements Runnable {
    public final int OooO0o;
    public final Object OooO0oO;

    public OooOOOO(Object target, int kind) {
        this.OooO0o = kind;
        this.OooO0oO = target;
    }

    @Override
    public final void run() {
        switch (OooO0o) {
        case 0:
            Camera2CameraImpl.OooO0OO((Camera2CameraImpl) this.OooO0oO);
            return;
        case 1: {
            CaptureSessionRepository$1.OooO00o((CaptureSessionRepository$1) this.OooO0oO);
            return;
        }
        // Any index other than 0 and 1 lands here, so the target must then be a camera control
        // object.
        default:
            ((Camera2CameraControlImpl) this.OooO0oO).updateSessionConfigSynchronous();
            return;
        }
    }
}
