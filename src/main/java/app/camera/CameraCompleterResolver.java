/*
 * Implements CallbackToFutureAdapter.Resolver so that a future's completer is handed to a static
 * Camera2CameraControl method. The mode, fixed at construction, decides which of the two methods
 * receives the completer.
 */
package app.camera;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Attaches a completer to one of two {@link Camera2CameraControl} operations,
 * chosen by {@code mode}.
 */
public final class CameraCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final Camera2CameraControl control;
    
    public CameraCompleterResolver(final Camera2CameraControl control, final int mode) {
        this.mode = mode;
        this.control = control;
    }
    
    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Mode 0 calls OooO0o0, and every other value, negatives included, falls to OooO0o; that
        // call's return value is what attachCompleter returns.
        return switch (mode) {
            case 0 -> Camera2CameraControl.OooO0o0(control, completer);
            default -> Camera2CameraControl.OooO0o(control, completer);
        };
    }
}
