/*
 * Helpers for Compose inspector metadata, string assembly and vector paths. The inspector helper
 * names an InspectorInfo and returns its property sequence so the caller can add entries.
 */
package app.util2;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import o00O0Ooo.o0000oo_2;

public final class InspectorHelper {
    public static ValueElementSequence setInspectorName(InspectorInfo info, String erroMsg, String name) {
        // Hands info and erroMsg to o0000oo_2.OooO0o0 before the name is set.
        o0000oo_2.OooO0o0(info, erroMsg);
        info.setName(name);
        return info.getProperties();
    }

    public static StringBuilder concatFiveParts(String s1, int i1, String s2, int i2, String s3) {
        return new StringBuilder().append(s1).append(i1).append(s2).append(i2).append(s3);
    }

    public static void addVerticalClosePath(PathBuilder builder, float x, float y, float x2) {
        // Draws a line to absolute (x, y), then a vertical segment of length x2 from that point.
        // It then closes back to the subpath start.
        builder.lineTo(x, y);
        builder.verticalLineToRelative(x2);
        builder.close();
    }
}
