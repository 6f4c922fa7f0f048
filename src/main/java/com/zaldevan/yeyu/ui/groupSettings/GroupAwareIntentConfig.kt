/*
 * Intent configurator that does nothing, so the intent it is given stays unchanged.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.content.Intent

object GroupAwareIntentConfig : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
