/*
 * Draws one entry of a lazy card list: the card at the given index inside a Material card, with a
 * close icon, the card's name and number, and a check mark when it matches the selected card. A
 * tap on the row runs CardClickAction and a tap on the icon runs SaveCardsAction. Both actions get
 * the same coroutine scope and activity, and SaveCardsAction also gets the observable card list
 * and code.
 */
package com.zaldevan.yeyu.ui.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.entities.RespSandCard
import kotlinx.coroutines.CoroutineScope

/**
 * cards2 is the plain list that invoke indexes, while cards is the observable list that is only
 * handed to SaveCardsAction. selectedCard is read during composition, so a change to it redraws
 * the check mark.
 */
class CardItemRenderer(
    private val cards2: List<RespSandCard>,
    private val selector: CoroutineScope,
    private val activity: AlipayWithhdrawActivity,
    private val cards: State<List<RespSandCard>>,
    private val code: String,
    private val selectedCard: State<RespSandCard?>
) {

    @androidx.compose.runtime.Composable
    operator fun invoke(p1: LazyItemScope, p2: Int) {
        // p2 must lie in 0 until cards2.size, otherwise indexing throws IndexOutOfBoundsException.
        var card = cards2[p2]
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The whole row is one click target, so a tap outside the icon's own clickable area
            // runs CardClickAction with this card.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = CardClickAction(
                            selector,
                            activity,
                            card
                        )
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The painter is remembered across recompositions and loads a bundled drawable
                // through the current Coil image loader rather than from a URL.
                val painter = rememberImagePainter(
                    ImageRequest.Builder(
                        LocalContext.current
                    ).apply {
                        data(R.drawable.ic_announce_close)
                    }.build(), LocalImageLoader.current
                )

                // The icon has its own clickable, so a tap on it runs SaveCardsAction instead of
                // the row's action. The 32dp size minus 8dp of padding on each side leaves a 16dp
                // drawn area.
                Image(
                    painter = painter, contentDescription = "", modifier = Modifier
                        .size(32.dp)
                        .padding(8.dp)
                        .clickable(
                            onClick = SaveCardsAction(
                                activity,
                                cards,
                                card,
                                selector,
                                code
                            )
                        )
                )

                // With weight 1 the text column takes all the width left over after the fixed 32dp
                // icons.
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .weight(1.0f),
                    verticalArrangement = Arrangement.Top
                ) {
                    // A null name or card number shows as empty text.
                    Text(text = card.name ?: "")
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = card.cardNo ?: "")
                }

                // Cards are matched by card number, so every card with an equal number shows the
                // mark. A card with a null number also matches when nothing is selected.
                // Mark the card that is currently selected
                if (card.cardNo == selectedCard.value?.cardNo) {
                    // This painter is created only while the card matches, so it leaves
                    // composition when the selection moves to another card.
                    val painter = rememberImagePainter(
                        ImageRequest.Builder(
                            LocalContext.current
                        ).apply {
                            data(R.drawable.ic_checked)
                        }.build(), LocalImageLoader.current
                    )

                    Image(
                        painter = painter, contentDescription = "", modifier = Modifier
                            .size(32.dp)
                            .padding(8.dp)
                    )
                }
            }
        }
    }
}
