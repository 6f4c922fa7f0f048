/*
 * Runs alipayByApp1 on the IO dispatcher with the order string the recharge returned.
 */
package com.zaldevan.yeyu.ui.wallet

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun handleAlipayOrder(activity: RechargeActivity, it: String?) {
    // A null order string does nothing.
    it?.let {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            alipayByApp1(activity, it)
        }
    }
}
