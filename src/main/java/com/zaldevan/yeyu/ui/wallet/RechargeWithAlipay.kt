package com.zaldevan.yeyu.ui.wallet

import com.zaldevan.yeyu.entities.ReqSandAlipayRecharge

suspend fun rechargeWithAlipay(activity: RechargeActivity, amount: String) =
    RechargeActivity.getSandService2(activity)
        .sandAliPayRecharge(
        ReqSandAlipayRecharge(
            String.format("%.2f", activity.amount), amount
        ))
