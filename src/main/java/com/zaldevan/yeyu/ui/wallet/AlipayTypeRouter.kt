package com.zaldevan.yeyu.ui.wallet

import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.entities.RespAlipayType
import com.zaldevan.yeyu.launchCatching

internal suspend fun routeAlipayType(activity: RechargeActivity, pass: String, type: RespAlipayType?) {
    // Type 2 goes to cloud payment. A null type or any other value falls back to Alipay recharge.
    if (type?.type == 2) {
        launchCatching(activity.lifecycleScope, activity, {
            cloudPayAction(activity, pass)
        }) {
            cloudPayFailure(activity)
        }
    } else {// 支付宝支付
        launchCatching(activity.lifecycleScope, activity, {
            alipayRechargeRequest(activity, pass)
        }) {
            handleAlipayOrder(activity, it)
        }
    }
}
