/*
 * Writes every key and value of a map into the named SharedPreferences file with one editor, then
 * commits synchronously, so the call blocks until the write finishes.
 */
package app.secureprefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Set;

public final class PrefsWriter {
    public static void saveAll(Context context, String str, HashMap hashMap) {
        SharedPreferences.Editor edit = context.getSharedPreferences(str, 0).edit();
        if (edit != null) {
            // Each value is cast to String, so a value of another type throws before the commit.
            for (String str2 : (Set<String>) hashMap.keySet()) {
                edit.putString(str2, (String) hashMap.get(str2));
            }
            edit.commit();
        }
    }
}
