/*
 * Builds a column or box measure policy for the given composer, then opens a replaceable group
 * keyed by the last int before returning the policy; a third helper logs a float at debug level.
 */
package androidx.compose.animation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import com.tencent.liteav.basic.log.TXCLog;

public final class OooO0O0_2 {

    /**
     * Children are start-aligned horizontally; i5 goes only to the policy builder, while i6 only
     * keys the group.
     */
    public static MeasurePolicy OooO00o(Alignment.Companion companion, Arrangement.Vertical vertical, Composer composer, int i5, int i6) {
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion.getStart(), composer, i5);
        composer.startReplaceableGroup(i6);
        return columnMeasurePolicy;
    }

    /**
     * Content aligns to the top start corner, and z is passed through unchanged to the box policy.
     */
    public static MeasurePolicy OooO0O0(Alignment.Companion companion, boolean z, Composer composer, int i5, int i6) {
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), z, composer, i5);
        composer.startReplaceableGroup(i6);
        return rememberBoxMeasurePolicy;
    }

    /**
     * The message is str followed by f's default string form, logged under tag str2.
     */
    public static void OooO0OO(String str, float f, String str2) {
        TXCLog.d(str2, str + f);
    }
}
