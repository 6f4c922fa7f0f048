/*
 * Wraps one card in a no-argument function that, when called, emits it into the activity's
 * accountFlow.
 */
package com.zaldevan.yeyu.ui.wallet

import com.zaldevan.yeyu.entities.RespSandCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class EmitCardAction(
    private val scope: CoroutineScope,
    private val activity: AlipayWithhdrawActivity,
    private val card: RespSandCard
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // invoke returns at once, and the emit runs later in the launched coroutine.
            activity.accountFlow.emit(card)
        }
    }
}
