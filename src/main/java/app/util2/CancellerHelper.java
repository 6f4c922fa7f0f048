/*
 * Unrelated static helpers. One wraps a coroutine scope in a composition-scoped canceller and
 * stores it as the composer's remembered value. Two append to a caller's StringBuilder and return
 * its full text, and one finishes a vector path.
 */
package app.util2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

import o00O0oOo.o00O_2;

public final class CancellerHelper {
    public static CompositionScopedCoroutineScopeCanceller rememberCanceller(o00O_2 scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        // The canceller goes into whatever remembered slot the composer is currently positioned
        // at, so the caller must call this at that point.
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    public static String appendStringChar(StringBuilder sb, String value, char ch) {
        sb.append(value);
        sb.append(ch);
        // Returns the whole builder contents, not just the appended part, and the caller's builder
        // keeps the added text.
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    public static List addArcPath(PathBuilder builder, float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveToRelative(x1, y1, x2, y2);
        // close() ends the subpath after the reflective curve, and getNodes returns every node the
        // builder holds, including earlier ones.
        builder.close();
        return builder.getNodes();
    }
}
