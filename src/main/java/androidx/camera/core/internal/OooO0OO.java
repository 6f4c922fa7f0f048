package androidx.camera.core.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

/**
 * Utility class for extracting information from a {@link ThreadConfig}.
 */

public final class OooO0OO {

    /**
     * Gets the background executor.
     *
     * @return The background executor
     */
    @NonNull
    public static Executor OooO00o(ThreadConfig config) {
        // This form has no fallback; use OooO0O0 when no executor may be set.
        return config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
    }

    /**
     * Gets the background executor, returning <code>valueIfMissing</code> if its not set.
     *
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The stored option or <code>valueIfMissing</code> if such option has not been set.
     */
    @Nullable
    public static Executor OooO0O0(ThreadConfig config,
                                                          @Nullable Executor valueIfMissing) {
        // The result is null only when the executor is unset and valueIfMissing is null.
        return config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, valueIfMissing);
    }

}
