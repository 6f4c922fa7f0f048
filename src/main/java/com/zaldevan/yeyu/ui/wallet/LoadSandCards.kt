/*
 * Fetches the list of sand cards through the activity's sandService.
 */
package com.zaldevan.yeyu.ui.wallet

suspend fun loadSandCards(activity: RechargeActivity) =
    activity.sandService.listSandCards()
