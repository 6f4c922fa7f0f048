/*
 * Static helpers: one gets a coil OooO00o_2 for an image view's context, four build strings from
 * mixed values, and one traces a relative line path.
 */
package app.util2;

import android.content.Context;

import androidx.compose.ui.graphics.vector.PathBuilder;

import coil.OooO00o_2;

import com.google.android.material.imageview.ShapeableImageView;

import o00O0Ooo.o0000oo_2;

public final class ImageLoadHelper {
    public static OooO00o_2 getImageLoader(ShapeableImageView view, String msg) {
        Context context = view.getContext();
        // The context and msg go to o0000oo_2.OooO0Oo before the context is used to obtain the
        // OooO00o_2.
        o0000oo_2.OooO0Oo(context, msg);
        return OooOO0.OooO00o_2.OooO0o0(context);
    }

    public static String concatMixed(String s1, int i1, String s2, int i2) {
        // For example "a", 1, "b", 2 gives "a1b2".
        return s1 + i1 + s2 + i2;
    }

    public static String appendFloatString(StringBuilder sb, float value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    public static void addRelativeLinePath(PathBuilder builder, float x1, float y1, float x2, float y2) {
        // moveTo starts a new subpath at (x1, y1). The horizontal and vertical segments are
        // relative, so the path ends at (x1 + x2, y1 + y2) and stays open.
        builder.moveTo(x1, y1);
        builder.horizontalLineToRelative(x2);
        builder.verticalLineToRelative(y2);
    }

    public static String appendBoolChar(StringBuilder sb, boolean value, char ch) {
        // A boolean is appended as "true" or "false".
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }
}
