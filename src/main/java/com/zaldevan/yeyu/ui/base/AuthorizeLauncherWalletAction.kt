/*
 * Opens WalletPasscodeActivity from the given BaseActivity each time it is invoked, as a
 * no-argument callback.
 */
package com.zaldevan.yeyu.ui.base

import android.content.Intent
import com.zaldevan.yeyu.ui.wallet.WalletPasscodeActivity

internal class AuthorizeLauncherWalletAction(
    private val activity: BaseActivity,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, WalletPasscodeActivity::class.java))
    }
}
