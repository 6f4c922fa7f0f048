package com.zaldevan.yeyu.ui.profile

import android.content.Intent

/**
 * Second no-op configuration callback for the Intent.
 */
object EmptyIntentConfigTwo : Function1<Intent, Unit> {
    /**
     * Stateless singleton; calling it any number of times has no effect.
     */
    override fun invoke(intent: Intent) {
        // Leaves the intent unchanged
    }
}
