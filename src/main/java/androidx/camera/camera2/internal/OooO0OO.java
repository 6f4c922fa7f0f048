/*
 * Wraps one of seven camera control or camera implementation calls as a Runnable, so the call can
 * run later, for example on an executor. The int set at construction picks the call inside run().
 * The two Object fields carry its target and argument, and they are cast back to the expected
 * types only when run() executes, so a mismatched index and object surfaces there as a
 * ClassCastException. The three-argument constructor accepts any index; the two-argument one
 * always uses case 5.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Collection;
import java.util.List;

/**
 * Runs one of several Camera2 callbacks, chosen by a case index.
 */
public final class OooO0OO implements Runnable {
    /**
     * Case index: 0 to 5 pick a named call, and any other value picks the default branch.
     */
    public final int OooO0o;
    public final Object OooO0oO;
    public final Object OooO0oo;

    public OooO0OO(int kind, Object target, Object arg) {
        this.OooO0o = kind;
        this.OooO0oO = target;
        this.OooO0oo = arg;
    }

    /**
     * Stores the control object in the argument field and the callback in the target field, the
     * reverse of the generic constructor's order. Case 5 reads the fields back in that swapped
     * order.
     */
    public OooO0OO(Camera2CameraControlImpl controlImpl, CameraCaptureCallback callback) {
        this.OooO0o = 5;
        this.OooO0oo = controlImpl;
        this.OooO0oO = callback;
    }

    @Override
    public final void run() {
        switch (OooO0o) {
        case 0:
            Camera2CameraControlImpl.CameraCaptureCallbackSet.OooO0OO(
                    (CameraCaptureCallback) this.OooO0oO,
                    (CameraCaptureFailure) this.OooO0oo);
            return;
        case 1:
            Camera2CameraControlImpl.CameraControlSessionCallback.OooO00o(
                    (Camera2CameraControlImpl.CameraControlSessionCallback) this.OooO0oO,
                    (TotalCaptureResult) this.OooO0oo);
            return;
        case 2:
            Camera2CameraImpl.OooO0O0((Camera2CameraImpl) this.OooO0oO,
                    (CallbackToFutureAdapter.Completer) this.OooO0oo);
            return;
        case 3:
            Camera2CameraImpl.OooOOO0((Camera2CameraImpl) this.OooO0oO,
                    (Collection) this.OooO0oo);
            return;
        case 4:
            Camera2CameraImpl.OooOOOo((Camera2CameraImpl) this.OooO0oO,
                    (UseCase) this.OooO0oo);
            return;
        case 5:
            Camera2CameraControlImpl.OooO00o(
                    (Camera2CameraControlImpl) this.OooO0oo,
                    (CameraCaptureCallback) this.OooO0oO);
            return;
        // Reached for any index other than 0 to 5, for example 6 or -1; the target must be a
        // control object and the argument a List.
        default:
            Camera2CameraControlImpl.OooOO0(
                    (Camera2CameraControlImpl) this.OooO0oO,
                    (List) this.OooO0oo);
            return;
        }
    }
}
