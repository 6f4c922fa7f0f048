package androidx.camera.core.impl;

import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Utility class for extracting information from a {@link ImageOutputConfig}.
 */
public final class Oooo000_2 {

    /** Returns whether a target aspect ratio has been set. */
    public static boolean OooOO0o(ImageOutputConfig config) {
        // Check this before calling OooO0oO, which has no fallback for an unset ratio.
        return config.containsOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
    }

    /**
     * Returns the target aspect ratio.
     */
    public static int OooO0oO(ImageOutputConfig config) {
        // The stored value is unboxed to int on return.
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO);
    }

    /**
     * Returns the target rotation.
     */
    public static int OooOO0(ImageOutputConfig config) {
        // Unlike OooOO0O, this form gives no fallback when the rotation is unset.
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION);
    }

    /**
     * Returns the target rotation, or the default value if not set.
     */
    public static int OooOO0O(ImageOutputConfig config,
                                                 int defaultValue) {
        // The default is an int, so the result always unboxes to a plain int.
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, defaultValue);
    }

    /**
     * Returns the target resolution.
     */
    @NonNull
    public static Size OooO0oo(ImageOutputConfig config) {
        // Use OooO when the resolution may be unset, since this form has no fallback.
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
    }

    /**
     * Returns the target resolution or the given default value.
     *
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The stored option or <code>valueIfMissing</code> if such option has not been set.
     */
    @Nullable
    public static Size OooO(ImageOutputConfig config,
                                                    @Nullable Size valueIfMissing) {
        // The result is null only if the option is unset and valueIfMissing is null.
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, valueIfMissing);
    }

    /**
     * Returns the default resolution.
     */
    @NonNull
    public static Size OooO00o(ImageOutputConfig config) {
        // This form has no fallback; OooO0O0 covers an unset default resolution.
        return config.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION);
    }

    /**
     * Returns the default resolution or the given default value.
     *
     * @param valueIfMissing The value to return if this configuration option has not been set.
     * @return The stored option or <code>valueIfMissing</code> if such option has not been set.
     */
    @Nullable
    public static Size OooO0O0(ImageOutputConfig config,
                                                     @Nullable Size valueIfMissing) {
        // The result is null only when the option is missing and valueIfMissing is null.
        return config.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, valueIfMissing);
    }

    /**
     * Returns the max resolution.
     */
    @NonNull
    public static Size OooO0OO(ImageOutputConfig config) {
        // This form has no fallback; OooO0Oo covers an unset max resolution.
        return config.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION);
    }

    /**
     * Returns the max resolution or the given default value.
     *
     * @param valueIfMissing The value to return if this configuration option has not been set.
     *
     * @return The stored option or <code>valueIfMissing</code> if such option has not been set.
     */
    @Nullable
    public static Size OooO0Oo(ImageOutputConfig config,
                                                 @Nullable Size valueIfMissing) {
        // The result is null only when the option is missing and valueIfMissing is null.
        return config.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION, valueIfMissing);
    }

    /**
     * Returns the supported resolutions.
     */
    @NonNull
    public static List OooO0o0(
            ImageOutputConfig config) {
        // The list is returned untyped, so callers cast its elements themselves.
        return config.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS);
    }

    /**
     * Returns the supported resolutions or the given default value.
     *
     * @param valueIfMissing The value to return if this configuration option has not been set.
     *
     * @return The stored option or <code>valueIfMissing</code> if such option has not been set.
     */
    @Nullable
    public static List OooO0o(
            ImageOutputConfig config,
            @Nullable List valueIfMissing) {
        // The result is null only if the option is absent and valueIfMissing is null.
        return config.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS,
                valueIfMissing);
    }
}
