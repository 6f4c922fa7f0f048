package com.zaldevan.yeyu.ui.account

import android.content.Intent
import android.net.Uri

object `AgreementOneIntent` : (Intent) -> Unit {
    override operator fun invoke(intent: Intent) {
        // Agreement 1; AgreementZeroIntent sets /0 instead.
        intent.setData(Uri.parse("myg://agreement/1"))
    }
}
