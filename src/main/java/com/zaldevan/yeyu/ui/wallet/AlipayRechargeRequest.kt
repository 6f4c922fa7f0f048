/*
 * Sends an Alipay recharge request built from the activity's amount as text and the entered
 * password.
 */
package com.zaldevan.yeyu.ui.wallet

import com.zaldevan.yeyu.entities.ReqAlipayRecharge

internal suspend fun alipayRechargeRequest(activity: RechargeActivity, pass: String) = activity.payService.alipayRecharge(
    ReqAlipayRecharge(activity.amount.toString(), 1, pass)
)
