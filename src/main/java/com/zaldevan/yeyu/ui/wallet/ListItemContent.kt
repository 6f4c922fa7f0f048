/*
 * Draws the card row for one index of the list, with a small icon, the card's name and number, and
 * a check mark when that card equals the value held in state. Tapping the row passes scope,
 * activity and the item to CardClickAction. Tapping the icon passes activity and the item to
 * PasscodeDialogAction. Because state is read during composition, a change to it recomposes the
 * rows and moves the check mark.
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
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.entities.RespSandCard
import kotlinx.coroutines.CoroutineScope

internal class ListItemContent(
    private val list: List<RespSandCard>,
    private val scope: CoroutineScope,
    private val activity: AlipayWithhdrawActivity,
    private val state: State<RespSandCard?>
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // This throws if index is outside list, so the lazy list's item count must match
        // list.size.
        val item = list[index]
        Card(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            Row(Modifier
                .fillMaxWidth()
                .clickable(onClick = CardClickAction(scope, activity, item)), verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = rememberImagePainter(R.drawable.ic_announce_close, imageLoader = LocalImageLoader.current), contentDescription = "",
                    modifier = Modifier
                        .size(32.dp)
                        .padding(8.dp)
                        .clickable(onClick = PasscodeDialogAction(activity, item)))
                Column(modifier = Modifier
                    .padding(16.dp)
                    .weight(1F), verticalArrangement = Arrangement.Top) {
                    // A null name or card number shows as empty text instead of failing.
                    Text(text = item.name ?: "")
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(text = item.cardNo ?: "")
                }
                // The == check calls equals, so it compares the cards by equality rather than by
                // identity.
                if (state.value == item) {
                    Image(painter = rememberImagePainter(
                        R.drawable.ic_checked,
                        imageLoader = LocalImageLoader.current
                    ), contentDescription = "", modifier = Modifier
                        .size(32.dp)
                        .padding(8.dp))
                }
            }
        }

    }

}
