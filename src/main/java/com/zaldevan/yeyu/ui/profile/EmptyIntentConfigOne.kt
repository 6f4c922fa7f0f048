package com.zaldevan.yeyu.ui.profile

import android.content.Intent

/**
 * Placeholder configurator that leaves the intent untouched.
 */
object EmptyIntentConfigOne : Function1<Intent, Unit> {
    /**
     * Stateless singleton; calling it any number of times has no effect.
     */
    override fun invoke(intent: Intent) {
        // No-op configuration
    }
}
