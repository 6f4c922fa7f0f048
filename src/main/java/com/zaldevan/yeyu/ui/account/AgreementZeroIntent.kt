package com.zaldevan.yeyu.ui.account

import android.content.Intent
import android.net.Uri

object `AgreementZeroIntent` : (Intent) -> Unit {
    override operator fun invoke(intent: Intent) {
        // Agreement 0; AgreementOneIntent sets /1 instead.
        intent.setData(Uri.parse("myg://agreement/0"))
    }
}
