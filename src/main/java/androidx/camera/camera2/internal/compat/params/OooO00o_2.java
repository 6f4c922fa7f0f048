/*
 * Thin static wrappers over two platform calls, one on OutputConfiguration and one on View.
 */
package androidx.camera.camera2.internal.compat.params;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.View;

public final class OooO00o_2 {

    public static int OooO00o(OutputConfiguration outputConfig) {
        return outputConfig.getMaxSharedSurfaceCount();
    }

    /**
     * Unlike findViewById, requireViewById throws when no matching view exists instead of
     * returning null.
     */
    public static View OooO0OO(int id, View inputView) {
        return inputView.requireViewById(id);
    }
}
