/*
 * Wraps one of three camera calls that each take three objects as a Runnable. The index picks the
 * call in run(), and the target and both arguments are stored as Objects and cast back only then.
 * The constructor takes its parameters in the order target, first argument, index, second
 * argument.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/**
 * Runs one of several Camera2 commands, chosen by a case index.
 */
public final class Oooo000_2 implements Runnable {
    public final int OooO0o;
    public final Object OooO0oO;
    public final Object OooO0oo;
    public final Object OooO;

    public Oooo000_2(Object target, Object arg1, int kind, Object arg2) {
        this.OooO0o = kind;
        this.OooO0oO = target;
        this.OooO0oo = arg1;
        this.OooO = arg2;
    }

    @Override
    public final void run() {
        switch (OooO0o) {
        case 0:
            Camera2CameraImpl.OooOOO((Camera2CameraImpl) this.OooO0oO, (CaptureSession) this.OooO0oo, (Runnable) this.OooO);
            return;
        case 1: {
            ZoomControl zoomControl = (ZoomControl) this.OooO0oO;
            CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.OooO0oo;
            // The call takes its arguments in a different order from the fields: the zoom state,
            // stored last, is passed before the completer.
            ZoomState zoomState = (ZoomState) this.OooO;

            ZoomControl.OooO0Oo(zoomControl, zoomState, completer);
            return;
        }
        // Reached for any index other than 0 and 1; the first argument must be an Executor and the
        // second a capture callback.
        default:
            Camera2CameraControlImpl.OooO0Oo((Camera2CameraControlImpl) this.OooO0oO, (Executor) this.OooO0oo, (CameraCaptureCallback) this.OooO);
            return;
        }
    }
}
