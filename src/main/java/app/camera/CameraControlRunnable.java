/*
 * Packages a Camera2CameraControl and a completer as a Runnable so the pair can be handed to an
 * executor. The step that run performs is fixed at construction by mode.
 */
package app.camera;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Runs one of two {@link Camera2CameraControl} steps with the given completer,
 * chosen by {@code mode}.
 */
public final class CameraControlRunnable implements Runnable {
    public final int mode;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public CameraControlRunnable(final Camera2CameraControl control,
            final CallbackToFutureAdapter.Completer completer, final int mode) {
        this.mode = mode;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Mode 0 runs OooO0OO, and any other value runs OooO00o, both with the same control and
        // completer.
        switch (mode) {
            case 0 -> Camera2CameraControl.OooO0OO(control, completer);
            default -> Camera2CameraControl.OooO00o(control, completer);
        }
    }
}
