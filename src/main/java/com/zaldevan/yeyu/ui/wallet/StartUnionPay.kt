/*
 * Starts UnionPay payment with the given string, then closes the recharge screen.
 */
package com.zaldevan.yeyu.ui.wallet

import com.unionpay.UPPayAssistEx

internal suspend fun startUnionPay(activity: RechargeActivity, it: String) {
    UPPayAssistEx.startPay(activity, null, null, it, "00")
    activity.finishAfterTransition()
}
