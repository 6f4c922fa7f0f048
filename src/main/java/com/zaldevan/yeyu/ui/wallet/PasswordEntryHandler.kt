package com.zaldevan.yeyu.ui.wallet

import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.launchCatching

/**
 * 密碼输入
 */
internal class PasswordEntryHandler(
    private val activity: RechargeActivity,
) : Function1<String, Unit> {
    /**
     * Verification runs first, and the type it returns picks the payment route for this password.
     */
    override fun invoke(pass: String) {
        launchCatching(activity.lifecycleScope, activity, {
            verifyPasswordAction(activity)
        }) { type ->
            routeAlipayType(activity, pass, type)
        }
    }
}
