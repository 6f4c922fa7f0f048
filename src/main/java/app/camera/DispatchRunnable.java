package app.camera;

import android.graphics.Bitmap;
import android.os.Handler;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import image.BitmapLoader;

/**
 * Runs one of two deferred actions chosen by {@code kind}: a camera control step
 * with a completer, or delivering a loaded bitmap to the loader's target.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The types of first and second depend on kind: 0 needs Camera2CameraControl and Completer,
     * others BitmapLoader and Bitmap; mismatches throw ClassCastException in run.
     */
    public DispatchRunnable(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> Camera2CameraControl.OooO0O0(
                    (Camera2CameraControl) first, (CallbackToFutureAdapter.Completer) second);
            default -> {
                final BitmapLoader recv = (BitmapLoader) first;
                final Bitmap bitmap = (Bitmap) second;

                final Handler handler = BitmapLoader.mainHandler;
                // Runs on whatever thread executes this runnable; a null second passes a null
                // bitmap.
                recv.target.onBitmapLoaded(bitmap);
            }
        }
    }
}
