/*
 * Fetches the sand card list from the activity's sandService and returns it untyped.
 */
package com.zaldevan.yeyu.ui.wallet

/** Loads the sand cards. */
internal class LoadCardsRoutine(
    private val activity: RechargeActivity,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return activity.sandService.listSandCards()
    }
}
