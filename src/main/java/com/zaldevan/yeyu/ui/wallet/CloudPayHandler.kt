/*
 * Takes an order number, requests a Sand cloud-pay order through launchRequest in the activity's
 * lifecycle scope, and passes the returned string to startUnionPay.
 */
package com.zaldevan.yeyu.ui.wallet

import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.launchRequest

internal class CloudPayHandler(
    private val activity: RechargeActivity,
) : Function1<String, Unit> {
    override fun invoke(orderNo: String) {
        launchRequest(activity.lifecycleScope, activity, {
            cloudPayWithSand(activity, orderNo)
        }) {
            startUnionPay(activity, it)
        }
    }
}
