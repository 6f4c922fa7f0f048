/*
 * Starts a sand card recharge in the activity's lifecycle scope with the received string and the
 * card, then hands the result to LaunchCashierHtml.
 */
package com.zaldevan.yeyu.ui.wallet

import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.entities.RespSandCard
import com.zaldevan.yeyu.launchRequest

internal class SandCardPaymentHandler(
    private val activity: RechargeActivity,
    private val card: RespSandCard,
) : Function1<String, Unit> {

    override fun invoke(s: String) {
        activity.lifecycleScope.launchRequest(activity, { sandH5Recharge(activity, s, card) }, LaunchCashierHtml(activity))
    }
}
