/*
 * Adapts a CameraX instance into a CallbackToFutureAdapter resolver: when a future is built,
 * attachCompleter hands the completer to one of two static CameraX methods and returns that
 * method's result, which the adapter uses as the future's debug tag.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class OooO0OO implements CallbackToFutureAdapter.Resolver {

    /**
     * Fixed at construction; 0 routes to OooOO0o, and every other value, negatives included,
     * routes to OooOO0O.
     */
    public final int OooO00o;
    public final CameraX OooO0O0;

    public OooO0OO(CameraX cameraX, int type) {
        this.OooO00o = type;
        this.OooO0O0 = cameraX;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The type selects which CameraX callback receives the completer.
        switch (OooO00o) {
            case 0:
                return CameraX.OooOO0o(OooO0O0, completer);
            default:
                return CameraX.OooOO0O(OooO0O0, completer);
        }

    }

}
