/*
 * Runnable that defers one of two static calls until run, carrying an untyped target and argument
 * that are cast only when it runs.
 */
package androidx.camera.view;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.SurfaceRequest;

public final class Oooo000_2 implements Runnable {
    /**
     * 0 calls the SurfaceViewImplementation helper with a SurfaceRequest; any other value calls
     * the CameraController helper with a CameraSelector.
     */
    public final int OooO0o;
    /**
     * Target and argument must match the classes the chosen type expects, or run throws
     * ClassCastException.
     */
    public final Object OooO0oO;
    public final Object OooO0oo;


    public Oooo000_2(int type, Object target, Object argument) {
        this.OooO0o = type;
        this.OooO0oO = target;
        this.OooO0oo = argument;
    }

    @Override
    public final void run() {
        // The type selects which target receives the argument.
        switch (OooO0o) {
            case 0:
                SurfaceViewImplementation.OooO00o((SurfaceViewImplementation) this.OooO0oO,
                        (SurfaceRequest) this.OooO0oo);
                break;
            default:
                CameraController.OooO0OO((CameraController) this.OooO0oO,
                        (CameraSelector) this.OooO0oo);
                break;

        }

    }

}
