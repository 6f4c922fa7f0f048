/*
 * Takes the entered password and loads the available pay types through launchRequest. It then
 * routes the payment with that password and the returned type.
 */
package com.zaldevan.yeyu.ui.wallet

import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.launchRequest

/**
 * 密碼输入
 */
internal class PasswordEntryHandler(
    private val activity: RechargeActivity,
) : Function1<String, Unit> {
    override fun invoke(pass: String) {
        launchRequest(activity.lifecycleScope, activity, {
            loadPayTypes(activity)
        }) { type ->
            routeAlipayType(activity, pass, type)
        }
    }
}
