/*
 * Static helpers that forward to single platform calls: they set a View's scroll indicators,
 * request runtime permissions with the fixed request code 0, and ask whether to show the rationale
 * for the fine-location permission.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.view.View;

public final class OooO0OO {
    public static void OooO0OO(int indicators, View view) {
        view.setScrollIndicators(indicators);
    }

    public static void OooO0Oo(Activity activity, String[] requestedPermissions) {
        activity.requestPermissions(requestedPermissions, 0);
    }

    public static boolean OooO0o(Activity activity) {
        return activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
    }
}
