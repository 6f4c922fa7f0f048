/*
 * Static wrapper that detaches one Surface from an OutputConfiguration by forwarding to its
 * removeSurface method.
 */
package androidx.camera.camera2.internal.compat.params;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public final class OooO0OO {

    public static void OooO0O0(OutputConfiguration outputConfig, Surface surface) {
        outputConfig.removeSurface(surface);
    }
}
