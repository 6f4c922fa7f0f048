/*
 * Forwards a physical camera id to an OutputConfiguration through a static wrapper, changing that
 * configuration in place.
 */
package androidx.camera.camera2.internal.compat.params;

import android.hardware.camera2.params.OutputConfiguration;

public final class OooO0O0_2 {

    public static void OooO0o(OutputConfiguration outputConfig, String physicalCameraId) {
        outputConfig.setPhysicalCameraId(physicalCameraId);
    }
}
