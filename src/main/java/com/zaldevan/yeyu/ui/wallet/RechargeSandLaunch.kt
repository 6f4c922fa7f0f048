/*
 * Checks the payment, waits one second, then calls init on the global view model.
 */
package com.zaldevan.yeyu.ui.wallet

import kotlinx.coroutines.delay

internal suspend fun runSandLaunch(activity: RechargeActivity) {
  activity.sandService.checkSandPay()
  delay(1000)
  activity.globalViewModel.init()
}
