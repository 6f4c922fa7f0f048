/*
 * Unrelated static helpers for offset math, building a message with a RecyclerView label, invoking
 * a composable before opening a group, and info logging.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.basic.log.TXCLog;

import compose.ComposeFunction3;

public final class OooO00o_2 {

    /**
     * Shifts y by e but replaces x outright: pos with y 10, e 5 and x 3 gives (3, 15).
     */
    public static long OooO00o(long pos, int e, int x) {
        return IntOffsetKt.IntOffset(x, IntOffset.getY_impl(pos) + e);
    }

    public static String OooO0O0(RecyclerView receiver, StringBuilder append) {
        append.append(receiver.exceptionLabel());
        return append.toString();
    }

    /**
     * m runs first, and only afterwards does the replaceable group keyed by i5 open.
     */
    public static void OooO0OO(int i, ComposeFunction3 m, SkippableUpdater skippableUpdater, Composer composer, int i5) {
        m.invoke(skippableUpdater, composer, i);
        composer.startReplaceableGroup(i5);
    }
    

    public static void OooO0Oo(String str, int i6, String str2) {
        TXCLog.i(str2, str + i6);
    }
}
