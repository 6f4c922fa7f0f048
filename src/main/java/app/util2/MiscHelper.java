/*
 * Mixed static helpers: one records a Dp value as an inspector property and one indexes the
 * descriptor.proto message types. Another reads LocalDensity inside a newly opened replaceable
 * group, and the rest close line paths or assemble and log strings.
 */
package app.util2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;

import com.google.protobuf.DescriptorProtos;
import com.tencent.liteav.basic.log.TXCLog;

import java.util.List;

import o00O0Ooo.o0000oo_2;

public final class MiscHelper {
    public static ValueElementSequence addDpProperty(float dpValue, ValueElementSequence sequence, String key, InspectorInfo info) {
        // The Dp is boxed so the sequence stores an object. The method returns info's property
        // sequence rather than the sequence argument.
        sequence.set(key, Dp.box_impl(dpValue));
        return info.getProperties();
    }

    public static Object getMessageType(int index) {
        // get throws IndexOutOfBoundsException when index is outside the message type list.
        return DescriptorProtos.getDescriptor().getMessageTypes().get(index);
    }

    public static Object consumeLocalDensity(Composer composer, int key) {
        // The group opened here is left open, so the caller must end it after using the density.
        composer.startReplaceableGroup(key);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }

    public static StringBuilder concatThree(String s1, String s2, String s3) {
        return new StringBuilder().append(s1).append(s2).append(s3);
    }

    public static void checkNotNulls(Applier applier, String msg1, SlotWriter writer, String msg2, RememberManager manager, String msg3) {
        // Each object is passed with its own message, in the order applier, writer, manager.
        o0000oo_2.OooO0o0(applier, msg1);
        o0000oo_2.OooO0o0(writer, msg2);
        o0000oo_2.OooO0o0(manager, msg3);
    }

    public static List addClosedLinePath(PathBuilder builder, float x1, float y1, float x2, float y2) {
        // Both points are absolute, and close() joins the last point back to the subpath start.
        builder.lineTo(x1, y1);
        builder.lineTo(x2, y2);
        builder.close();
        return builder.getNodes();
    }

    public static void logException(Exception exception, StringBuilder sb, String tag) {
        // getMessage may return null, in which case the text "null" is appended.
        sb.append(exception.getMessage());
        TXCLog.e(tag, sb.toString());
    }

    public static void appendMixedParts(StringBuilder sb, String s1, String s2, int i1, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(i1);
        sb.append(s3);
    }
}
