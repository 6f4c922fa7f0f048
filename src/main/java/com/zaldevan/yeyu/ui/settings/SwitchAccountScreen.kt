/*
 * Shows the account-switch UI on a themed Surface and supplies its callbacks. Switching logs in to
 * the IM service again and, once that finishes, relaunches the app and ends the process. Closing
 * and dismissing both finish the activity with its exit transition.
 */
package com.zaldevan.yeyu.ui.settings

import android.content.Intent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import kotlin.system.exitProcess

internal class SwitchAccountScreen(
    private val activity: SwitchAccountActivity,
) {
    @Composable
    operator fun invoke() {
        val onSwitchAccount = {
            activity.reLoginTim {
                // restart the app from its launch activity
                val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
                // Ends the current process straight after starting the launch activity, so the
                // relaunched app starts from a fresh process.
                exitProcess(0)
            }
        }
        val onClose = {
            activity.finishAfterTransition()
        }
        val onDismiss = {
            activity.finishAfterTransition()
        }
        Surface(
            color = MaterialTheme.colors.background
        ) {
            activity.renderSwitchAccount(
                activity.settingsProvider.value,
                activity.accounts.value,
                onSwitchAccount,
                onClose,
                onDismiss,
            )
        }
    }
}
