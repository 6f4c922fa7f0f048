/*
 * Small float and int arithmetic helpers, a row measure policy builder that then opens a
 * replaceable group, and string building whose result feeds an API log call.
 */
package androidx.compose.animation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import com.tencent.liteav.trtc.impl.TRTCCloudImpl;

public final class OooO0OO {
    /**
     * Int overflow wraps silently; a hash of 7, i 3 and i5 2 give (7 + 3) * 2 = 20.
     */
    public static int OooO0O0(String str, int i, int i5) {
        return (str.hashCode() + i) * i5;
    }

    public static MeasurePolicy OooO0OO(Arrangement receiver, Alignment.Vertical vertical, Composer composer, int i5, int i6) {
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(receiver.getStart(), vertical, composer, i5);
        composer.startReplaceableGroup(i6);
        return rowMeasurePolicy;
    }

    /**
     * The caller's builder keeps the appended number after its whole content is logged.
     */
    public static void OooO0Oo(StringBuilder receiver, int i, TRTCCloudImpl impl) {
        receiver.append(i);
        impl.apiLog(receiver.toString());
    }

    /**
     * Only c separates the parts: "a", '=' and "b" append a=b.
     */
    public static void OooO0o0(StringBuilder receiver, String str, char c, String str2) {
        receiver.append(str).append(c).append(str2);
    }

    /**
     * f 2, f2 3, f3 10 and f4 0.5 give (10 - 6) * 0.5 = 2.
     */
    public static float OooO0o(float f, float f2, float f3, float f4) {
        return (f3 - (f * f2)) * f4;
    }

    /**
     * The same inputs give (6 + 10) * 0.5 = 8.
     */
    public static float OooO00o(float f, float f2, float f3, float f4) {
        return ((f * f2) + f3) * f4;
    }
}
