/*
 * Handles an activity result by printing the SCAN_RESULT string extra when the result code is
 * RESULT_OK. It also holds unrelated static helpers for permission callbacks, line paths, Compose
 * runtime errors and string building.
 */
package app.util2;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.ArrayList;

import kotlin.KotlinNothingValueException;

import permission.PermissionCallback;

public final class ScanResultCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult it = (ActivityResult) obj;
        // A cancelled or failed activity prints nothing.
        if (it.getResultCode() == Activity.RESULT_OK) {
            Intent data = it.getData();
            // With RESULT_OK but no data intent, or no SCAN_RESULT extra, the text "null" is
            // printed.
            System.out.println((Object) (data == null ? null : data.getStringExtra("SCAN_RESULT")));
        }
    }

    public static void dispatchResults(ArrayList list, boolean flag, PermissionCallback callback) {
        // A null callback drops the list and flag without any report.
        if (callback == null) {
            return;
        }
        callback.onGranted(list, flag);
    }

    public static PathBuilder createLinePath(float x1, float y1, float x2, float y2) {
        // The returned builder holds an open subpath from (x1, y1) to (x2, y2), so callers can
        // keep adding segments before closing.
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x1, y1);
        builder.lineTo(x2, y2);
        return builder;
    }

    public static String joinStrings(int delim, String s1, String s2, String s3) {
        // delim is only the builder's initial capacity, not a separator; for example delim 8 with
        // "a", "b", "c" returns "abc".
        return new StringBuilder(delim).append(s1).append(s2).append(s3).toString();
    }

    public static String appendFloatChar(StringBuilder sb, float value, char ch) {
        sb.append(value);
        sb.append(ch);
        return sb.toString();
    }

    public static KotlinNothingValueException throwComposeError(String message) {
        // composeRuntimeError is declared to never return normally. The exception built afterwards
        // gives callers a value to use in a throw expression.
        ComposerKt.composeRuntimeError(message.toString());
        return new KotlinNothingValueException();
    }

    public static StringBuilder createBuilderWithChar(char ch) {
        return new StringBuilder().append(ch);
    }

    public static void appendAll(StringBuilder sb, String s1, String s2, String s3, String s4) {
        // Appends in argument order and returns nothing, so the caller reads the result from sb.
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }
}
