/*
 * Requests an Alipay recharge through sandService, sending the activity's amount formatted to two
 * decimals plus the given amount string.
 */
package com.zaldevan.yeyu.ui.wallet

import com.zaldevan.yeyu.entities.ReqSandAlipayRecharge

suspend fun rechargeWithAlipay(activity: RechargeActivity, amount: String) =
    activity.sandService
        .sandAliPayRecharge(
        ReqSandAlipayRecharge(
            String.format("%.2f", activity.amount), amount
        ))
