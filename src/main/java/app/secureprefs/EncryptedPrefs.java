/*
 * Stores and reads single string values in one named SharedPreferences file. Values are encrypted
 * with AesCipher.transform(true, ...) on write and decrypted with transform(false, ...) on read.
 * Both methods lock on the class, so reads and writes in one process do not interleave. Both
 * swallow every failure: a read returns null and a write does nothing.
 */
package app.secureprefs;

import app.chat.AesCipher;

import android.content.Context;

import java.util.HashMap;

public final class EncryptedPrefs {
    private static final String PREFS_NAME = "vkeyid_settings";

    /** True for null, empty or whitespace-only text. */
    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String readEncrypted(Context context, String str) {
        synchronized (EncryptedPrefs.class) {
            // A null context or a blank key returns null without touching storage.
            if (context == null || isBlank(PREFS_NAME) || isBlank(str)) {
                return null;
            }
            try {
                String storedValue = context.getSharedPreferences(PREFS_NAME, 0).getString(str, "");
                // A missing key yields the empty default, so missing and blank stored values both
                // return null and are never decrypted.
                if (isBlank(storedValue)) {
                    return null;
                }
                return AesCipher.transform(false, storedValue);
            } catch (Throwable th) {
                return null;
            }
        }
    }

    public static void writeEncrypted(Context context, String str, String str2) {
        synchronized (EncryptedPrefs.class) {
            if (isBlank(PREFS_NAME) || isBlank(str) || context == null) {
                return;
            }
            try {
                // The value is encrypted as given; the write goes through PrefsWriter, which
                // commits synchronously.
                String encrypt = AesCipher.transform(true, str2);
                HashMap hashMap = new HashMap<>();
                hashMap.put(str, encrypt);
                PrefsWriter.saveAll(context, PREFS_NAME, hashMap);
            } catch (Throwable th) {
            }
        }
    }
}
