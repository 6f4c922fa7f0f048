/*
 * Groups unrelated static helpers around a Function that maps a CameraCaptureResult through
 * ImageCapture.OooOo0. The helpers configure a new Compose layout node and run its content group.
 * Others build strings and send them to QLog or TLogger, and one does a linear scale-and-offset.
 * Each Composer argument is used only for its own step, so callers choose which composer receives
 * each write.
 */
package app.util2;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.tencent.android.tpush.logging.TLogger;
import com.tencent.rtmp.sharp.jni.QLog;

import java.util.List;

import o00O0OoO.o0OOO0o_2;

public final class CaptureResultMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any input that is not a CameraCaptureResult.
        return ImageCapture.OooOo0((CameraCaptureResult) obj);
    }

    /**
     * Writes measure policy, density, layout direction and view configuration through the
     * factory's setters, one per composer argument. It then enables reuse and wraps composer2 as a
     * SkippableUpdater for the content group.
     */
    public static SkippableUpdater initComposeNode(ComposeUiNode.Companion factory, Composer composer, MeasurePolicy policy, Composer densityComposer, Density density, Composer directionComposer, LayoutDirection layoutDirection, Composer configComposer, ViewConfiguration viewConfig, Composer reuseComposer, Composer composer2) {
        Updater.set_impl_2(composer, policy, factory.getSetMeasurePolicy());
        Updater.set_impl_2(densityComposer, density, factory.getSetDensity());
        Updater.set_impl_2(directionComposer, layoutDirection, factory.getSetLayoutDirection());
        Updater.set_impl_2(configComposer, viewConfig, factory.getSetViewConfiguration());
        // Reuse is enabled only after all four node properties have been written.
        reuseComposer.enableReusing();
        return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer2));
    }

    public static String appendObjectChar(StringBuilder sb, Object obj, char ch) {
        sb.append(obj);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * Returned unconverted so more parts can be appended; for example "w", 3, "px" holds "w3px".
     */
    public static StringBuilder buildMixedString(String s1, int i1, String s2) {
        return new StringBuilder().append(s1).append(i1).append(s2);
    }

    public static void invokeGroup(int changed, o0OOO0o_2 group, SkippableUpdater skippableUpdater, Composer composer, int groupKey, int innerGroupKey) {
        // The group content runs before the two replaceable groups open, and the caller must later
        // end both groups, inner first.
        group.invoke(skippableUpdater, composer, changed);
        composer.startReplaceableGroup(groupKey);
        composer.startReplaceableGroup(innerGroupKey);
    }

    public static List buildClosedPathNodes(PathBuilder pathBuilder, float x, float y, float x2, float y2) {
        pathBuilder.lineToRelative(x, y);
        pathBuilder.lineToRelative(x2, y2);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void logWarning(StringBuilder sb, String message, String tag, int priority) {
        sb.append(message);
        // The logged text is whatever sb already held followed by message, and sb keeps the
        // appended text.
        QLog.w(tag, priority, sb.toString());
    }

    public static void logError(Throwable thr, StringBuilder sb, String tag) {
        // Uses thr.toString(), so the class name is included along with any message.
        sb.append(thr.toString());
        TLogger.e(tag, sb.toString());
    }

    public static float interpolate(float min, float start, float end, float rangeStart) {
        // Computes (min - start) * end + rangeStart; for example min 5, start 2, end 3, rangeStart
        // 1 gives 3 * 3 + 1 = 10.
        return (min - start) * end + rangeStart;
    }
}
