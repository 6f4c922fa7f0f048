package com.zaldevan.yeyu.ui.wallet

suspend fun loadPayTypes(activity: RechargeActivity) =
    RechargeActivity.getSandService2(activity).getPayTypes()
