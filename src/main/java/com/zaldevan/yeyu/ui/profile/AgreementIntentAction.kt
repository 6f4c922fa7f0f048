/*
 * Points any intent passed to it at one fixed agreement URI, overwriting its data.
 */
package com.zaldevan.yeyu.ui.profile

import android.content.Intent
import android.net.Uri

object AgreementIntentAction : (Intent) -> Unit{
    override fun invoke(intent: Intent) {
        intent.data = Uri.parse("wmm://agreement/2")
    }

}
