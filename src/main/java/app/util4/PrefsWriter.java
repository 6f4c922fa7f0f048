/*
 * Writes one value under a key to the shared static preferences, picking the typed put method from
 * the value's runtime class.
 */
package app.util4;

import android.content.SharedPreferences;

import java.util.Set;

public final class PrefsWriter {

    /**
     * Must be assigned before putValue runs.
     */
    public static SharedPreferences preferences;

    public static boolean putValue(Object obj, String str) {
        android.content.SharedPreferences.Editor edit = preferences.edit();
        if (obj instanceof String) {
            edit.putString(str, (String) obj);
        } else if (obj instanceof Integer) {
            edit.putInt(str, ((Number) obj).intValue());
        } else if (obj instanceof Long) {
            edit.putLong(str, ((Number) obj).longValue());
        } else if (obj instanceof Float) {
            edit.putFloat(str, ((Number) obj).floatValue());
        } else if (obj instanceof Boolean) {
            edit.putBoolean(str, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Set) {
            edit.putStringSet(str, (Set) obj);
        }
        // commit writes synchronously and returns whether it succeeded.
        return edit.commit();
    }
}
