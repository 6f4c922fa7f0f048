/*
 * Static helpers that forward to single platform calls: they mark a notification action builder as
 * contextual, and show a Magnifier at the given source and window coordinates.
 */
package androidx.appcompat.widget;

import android.app.Notification;
import android.widget.Magnifier;

public final class oo0o0Oo {
    public static void OooO0OO(Notification.Action.Builder builder, boolean contextual) {
        builder.setContextual(contextual);
    }

    public static void OooO0Oo(Magnifier magnifier, float sourceX, float sourceY, float magnifierX, float magnifierY) {
        magnifier.show(sourceX, sourceY, magnifierX, magnifierY);
    }
}
