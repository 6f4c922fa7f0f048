/*
 * Fetches the available pay types through the activity's sandService.
 */
package com.zaldevan.yeyu.ui.wallet

suspend fun loadPayTypes(activity: RechargeActivity) =
    activity.sandService.getPayTypes()
