/*
 * Supplies lazy list content built from the cards state. There is one row per card, each drawn by
 * CardItemRenderer with the shared selection state and coroutine scope, and then one trailing
 * WithdrawActionItem row using the same selected-card state.
 */
package com.zaldevan.yeyu.ui.wallet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.zaldevan.yeyu.entities.RespSandCard
import kotlinx.coroutines.CoroutineScope

internal class AlipayWithhdrawGreetingScope(
    private val cards: State<List<RespSandCard>>,
    private val selectedCard: State<RespSandCard>,
    private val activity: AlipayWithhdrawActivity,
    private val code: String,
    private val selector: CoroutineScope) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = cards.value
        scope.apply {
            // Key is null, so rows are keyed by position; count and rendering both use the same
            // list read above.
            items(list.size, null, { null }) { index ->
                CardItemRenderer(list, selector, activity, cards, code, selectedCard)(this, index)
            }
            item {
                WithdrawActionItem(activity, code, selectedCard)(this)
            }
        }
    }

}
