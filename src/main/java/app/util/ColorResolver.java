package app.util;

/** Возвращает цвет ресурса через {@code context.getColor(res)}. */
public final class ColorResolver {
    /**
     * Throws Resources.NotFoundException when colorRes names no color; the result is an ARGB int.
     */
    public static int resolveColor(int colorRes, android.content.Context context) {
        return context.getColor(colorRes);
    }
}
