/*
 * Intent filler that adds nothing, for launches needing no extras.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.content.Intent

object NoopIntentFiller : (Intent) -> Unit {
    override fun invoke(intent: Intent) = Unit
}
