/*
 * Groups static one-line wrappers that each forward their arguments unchanged to a single
 * framework method on Canvas, MenuItem, OutputConfiguration or ViewStructure, with no checks of
 * their own.
 */
package app.platform;

public final class ApiLevelHelper {
    /** Вызывает Canvas.clipOutRect. */
    public static void clipOutRect(android.graphics.Canvas canvas,
                                   android.graphics.RectF rect) {
        // Removes the rect's area from the canvas's current clip, so later drawing skips that
        // region.
        canvas.clipOutRect(rect);
    }

    /** Вызывает MenuItem.setAlphabeticShortcut. */
    public static void applyAlphabeticShortcut(android.view.MenuItem item, char alphaChar,
                                               int metaState) {
        item.setAlphabeticShortcut(alphaChar, metaState);
    }

    /** Включает surface sharing: OutputConfiguration.enableSurfaceSharing. */
    public static void enableSurfaceSharing(android.hardware.camera2.params.OutputConfiguration config) {
        config.enableSurfaceSharing();
    }

    /** Вызывает ViewStructure.setAutofillType. */
    public static void setAutofillTypeOf(android.view.ViewStructure structure, int autofillType) {
        structure.setAutofillType(autofillType);
    }
}
