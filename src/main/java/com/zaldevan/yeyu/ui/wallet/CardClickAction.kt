/*
 * Click handler that, when invoked, launches a coroutine in the given scope to emit the tapped
 * card into the activity's account flow.
 */
package com.zaldevan.yeyu.ui.wallet

import com.zaldevan.yeyu.entities.RespSandCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CardClickAction(
    private val scope: CoroutineScope,
    private val activity: AlipayWithhdrawActivity,
    private val card: RespSandCard
) : (() -> Unit){
    override fun invoke() {
        scope.launch {
            activity.accountFlow.emit(card)
        }
    }
}
