/*
 * Shows the cashier HTML returned by a sand card recharge in a web view, then finishes the
 * recharge activity.
 */
package com.zaldevan.yeyu.ui.wallet

import android.content.Intent
import com.zaldevan.yeyu.ui.webview.WebViewActivity

internal class LaunchCashierHtml(
    private val activity: RechargeActivity,
) : suspend (String) -> Unit {

    override suspend fun invoke(cashierHtml: String) {
        activity.alipayLauncher.launch(Intent(activity, WebViewActivity::class.java).apply {
            putExtra("webview.hbottom", true)
            putExtra("webview.html", cashierHtml)
            putExtra("webview.url", "https://cashier.sandpay.com.cn/fastPay/quickPay/index")
        })
        // This is called after the launch, so the web view starts before this screen closes.
        activity.finishAfterTransition()
    }
}
