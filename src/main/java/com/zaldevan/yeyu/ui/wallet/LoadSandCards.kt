package com.zaldevan.yeyu.ui.wallet

suspend fun loadSandCards(activity: RechargeActivity) =
    RechargeActivity.getSandService2(activity).listSandCards()
