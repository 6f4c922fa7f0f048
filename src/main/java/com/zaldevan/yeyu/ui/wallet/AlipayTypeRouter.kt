/*
 * Picks the payment path once the pay types are loaded. One path sends a Sand cloud-pay request
 * and hands its result to UnionPay. The other sends an Alipay recharge and passes the order string
 * on.
 */
package com.zaldevan.yeyu.ui.wallet

import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.entities.RespAlipayType
import com.zaldevan.yeyu.launchRequest

internal suspend fun routeAlipayType(activity: RechargeActivity, pass: String, type: RespAlipayType?) {
    // A null response, or any type other than 2, takes the Alipay branch.
    if (type?.type == 2) {
        launchRequest(activity.lifecycleScope, activity, {
            cloudPayWithSand(activity, pass)
        }) {
            startUnionPay(activity, it)
        }
    } else {// 支付宝支付
        launchRequest(activity.lifecycleScope, activity, {
            alipayRechargeRequest(activity, pass)
        }) {
            handleAlipayOrder(activity, it)
        }
    }
}
