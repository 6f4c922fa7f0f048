/*
 * Long-press handler that deletes a card: it emits the remaining cards to the activity's cards
 * flow and stores them in settings as a string set.
 */
package com.zaldevan.yeyu.ui.wallet

import androidx.compose.runtime.State
import com.zaldevan.yeyu.entities.RespSandCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveCardsAction(
    private val activity: AlipayWithhdrawActivity,
    private val cardsState: State<List<RespSandCard>>,
    private val card: RespSandCard,
    private val scope: CoroutineScope,
    private val type: String
) : (() -> Unit){
    override fun invoke() {
        // Converting to a set drops duplicates and keeps first-seen order, so remove clears the
        // single entry equal to card.
        val cards = cardsState.value.toMutableSet()
        cards.remove(card)
        scope.launch {
            activity.cardsFlow.emit(cards.toList())
        }
        // Each card is stored as its name and cardNo joined by a space; a null cardNo is written
        // as "null".
        val savedCards = cards.map { c -> "${c.name} ${c.cardNo}" }
        val savedCardSet = savedCards.toMutableSet()
        activity.settings.edit {
            // A type of "alipay" selects the alipays key; any other type writes to cards.
            this.putStringSet((if (type == "alipay") activity.settings.alipays else activity.settings.cards).key(), savedCardSet)
        }
    }
}
