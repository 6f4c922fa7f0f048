package com.zaldevan.yeyu.ui.profile

import android.content.Intent

/**
 * Third no-op configuration callback for the Intent.
 */
object EmptyIntentConfigThree : Function1<Intent, Unit> {
    /**
     * Stateless singleton; calling it any number of times has no effect.
     */
    override fun invoke(intent: Intent) {
        // Leaves the intent unchanged
    }
}
