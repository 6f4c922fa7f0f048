/*
 * Fills a lazy list with one Surface row per card in cardsState, followed by a single footer item.
 * Each row compares its card with selectedCard to decide whether to draw a blue border and shadow.
 * Tap and long-press are handed to CardClickAction and SaveCardsAction, and both are disabled
 * while the activity's loadingElement is true.
 */
package com.zaldevan.yeyu.ui.wallet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.zaldevan.yeyu.entities.RespSandCard
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
class CardsLazyColumnContent(
    private val cardsState: State<List<RespSandCard>>,
    private val selectedCard: State<RespSandCard>,
    private val activity: AlipayWithhdrawActivity,
    private val type: String,
    private val coroutineScope: CoroutineScope
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // There is one row per entry in the current card list, so an empty list yields only the
        // footer added below.
        scope.items(cardsState.value) { card ->
            val selected = card == selectedCard.value

            Surface(
                border = if (selected)
                    BorderStroke(.5.dp, Color.Blue)
                else null,
                modifier = Modifier
                    .combinedClickable(
                        enabled = !activity.loadingElement,
                        onClick = CardClickAction(coroutineScope, activity, card),
                        onLongClick = SaveCardsAction(
                            activity,
                            cardsState,
                            card,
                            coroutineScope,
                            type
                        ))
                    .thenIf(selected) {
                        // The blue shadow is added only when selected is true, matching the border
                        // set above.
                        Modifier.graphicsLayer {
                            shadowElevation = 0.5.dp.toPx()
                            spotShadowColor = Color.Blue
                        }
                    }
                    .fillMaxWidth()
            ) {
                // A null cardNo is passed to maskCardNo as an empty string.
                CardItem(card.name, maskCardNo(card.cardNo?:""), type, card.hdrUrl)
            }
        }
        // The footer is added after all card rows, so it comes last in the list even when there
        // are no cards.
        item {
            AddCardFooter(
                activity.accountState,
                type,
                activity.loadingElement,
                selectedCard,
                activity
            ) { divider, icon, description ->
                LazyColItem(divider, icon, description)
            }
        }
    }
}
