package com.zaldevan.yeyu.ui.wallet

import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.launchWithResult

/** Loads the sand cards and then shows the payment dialog. */
internal class CardLoadLauncher(
    private val activity: RechargeActivity,
) : () -> Unit {

    override fun invoke() {
        // Runs in the activity's lifecycleScope. CardListHandler receives the loaded list.
        activity.lifecycleScope.launchWithResult(activity, CardLoadBlock(activity), CardListHandler(activity))
    }
}
