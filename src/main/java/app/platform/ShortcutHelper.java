/*
 * Forwards shortcut pin requests and autofill hints to the framework, adding no checks.
 */
package app.platform;

public final class ShortcutHelper {
    /** Вызывает {@code ShortcutManager.requestPinShortcut}. */
    public static boolean requestPinnedShortcut(android.content.pm.ShortcutManager shortcutManager,
                                                android.content.pm.ShortcutInfo shortcutInfo,
                                                android.content.IntentSender callback) {
        // If an IntentSender is given, the system fires it once the shortcut is pinned; the
        // boolean is the framework's own result.
        return shortcutManager.requestPinShortcut(shortcutInfo, callback);
    }

    /** Вызывает {@code ViewStructure.setAutofillHints}. */
    public static void applyAutofillHints(android.view.ViewStructure structure, String[] hints) {
        structure.setAutofillHints(hints);
    }
}
