/*
 * Sets an intent's data to the agreement/1 URI for AgreementActivity.
 */
package com.zaldevan.yeyu.ui.settings

import android.content.Intent
import android.net.Uri

object AgreementOneIntentSetter {
    operator fun invoke(intent: Intent) {
        intent.data = Uri.parse("myg://agreement/1")
    }
}
