package app.graphics;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.Arrays;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Compose path starters, a string join and the built-in dispatcher factory list.
 */
public final class PathBuilderFactory {
    /** Joins {@code s}, {@code i} and {@code token} into one string. */
    public static String concatWithInt(final String s, final int i, final String token) {
        // Example: ("a", 5, "b") gives "a5b"; a null s or token appears as "null".
        return s + i + token;
    }

    /**
     * Returns an iterator over the built-in dispatcher factories; any failure is
     * reported as a {@link ServiceConfigurationError}.
     */
    public static java.util.Iterator loadDispatcherFactories() {
        // The list always holds exactly one AndroidDispatcherFactory; any Throwable, Errors
        // included, becomes ServiceConfigurationError.
        try {
            return Arrays.asList(
                    (MainDispatcherFactory) new AndroidDispatcherFactory()).iterator();
        } catch (final Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    /** Creates a new PathBuilder that starts at ({@code startX}, {@code startY}). */
    public static PathBuilder newPathStart(final float startX, final float startY) {
        // The builder already holds the moveTo, so later relative commands start from (startX,
        // startY).
        final PathBuilder b = new PathBuilder();
        b.moveTo(startX, startY);
        return b;
    }
}
