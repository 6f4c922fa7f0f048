package com.zaldevan.yeyu.ui.wallet

import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.launchRequest

/** Loads the sand cards and then shows the payment dialog. */
internal class CardLoadLauncher(
    private val activity: RechargeActivity,
) : () -> Unit {

    override fun invoke() {
        // Runs in the activity's lifecycleScope. CardListHandler receives the loaded list.
        activity.lifecycleScope.launchRequest(activity, { loadSandCards(activity) }, CardListHandler(activity))
    }
}
