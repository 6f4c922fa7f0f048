/*
 * Wraps single framework calls on ViewStructure, MenuItem, OutputConfiguration and
 * ShortcutManager, returning whatever each framework call returns, with no checks added.
 */
package app.platform;

public final class ApiQueryHelper {
    /** Вызывает ViewStructure.getAutofillId. */
    public static android.view.autofill.AutofillId getAutofillIdOf(android.view.ViewStructure structure) {
        return structure.getAutofillId();
    }

    /** Вызывает MenuItem.setNumericShortcut. */
    public static void applyNumericShortcut(android.view.MenuItem item, char numericChar,
                                            int metaState) {
        item.setNumericShortcut(numericChar, metaState);
    }

    /** Вызывает OutputConfiguration.getSurfaces. */
    public static java.util.List getSurfacesOf(android.hardware.camera2.params.OutputConfiguration config) {
        return config.getSurfaces();
    }

    /** Вызывает ShortcutManager.isRequestPinShortcutSupported. */
    public static boolean isPinShortcutSupported(android.content.pm.ShortcutManager shortcutManager) {
        // A false result means a pin request cannot be shown, and the value comes straight from
        // the ShortcutManager.
        return shortcutManager.isRequestPinShortcutSupported();
    }
}
