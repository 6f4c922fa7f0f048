/*
 * Renders a chat-group invitation screen in Jetpack Compose: a top bar with a back arrow, then one
 * or two avatar-and-name blocks, a prompt line and two equal-width answer buttons. The caller
 * supplies both parties as pairs, a flag choosing between the application layout and the
 * invitation layout, and two callbacks. The composable holds no state of its own, so every answer
 * goes straight back to the caller through an integer passed to confirm.
 */
package com.zaldevan.yeyu.ui.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import coil.compose.rememberImagePainter

/**
 * Only the second element of each pair is read, as the displayed name; confirm receives 1 from the
 * outlined button and 0 from the filled one, and back is called only by the top-bar arrow.
 */
@Composable
fun Invitation(invitor: Pair<String, String>, invitee: Pair<String, String>, applying: Boolean,
               confirm: (Int) -> Unit, back: () -> Unit) {

    Scaffold(topBar = {
        TopAppBar(
                title = { Text(text = "群聊邀请") },
                navigationIcon = {
                    IconButton(
                            onClick = { back() },
                            content = { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                    )
                },
                backgroundColor = Color.White,
                contentColor = Color.Black
        )
    }) {
        // Centers every child horizontally inside a full-width column with 16dp padding on all
        // sides.
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)) {
            // A spacer with only bottom padding and no content acts as a 32dp vertical gap above
            // the first avatar.
            Spacer(modifier = Modifier
                    .padding(bottom = 32.dp))
            Image(
                    painter = rememberImagePainter(data = ""),
                    contentDescription = "avatar a",
                    modifier = Modifier
                            .width(48.dp)
                            .height(48.dp)
                            .clip(RoundedCornerShape(4.dp))
            )
            // The invitor's name sits below the first avatar in the overline style, with 8dp above
            // and below.
            Text(text = invitor.second, style = MaterialTheme.typography.overline,
                    modifier = Modifier.padding(vertical = 8.dp))

            Spacer(modifier = Modifier
                    .padding(bottom = 24.dp))
            // When applying is true, only the invitor block and the prompt line are shown, so
            // invitee is never read. When it is false, a second avatar and the invitee's name
            // follow the prompt.
            if (applying) {
                Text(text = "申请加入群聊")
            } else {
                Text(text = "邀请一位朋友加入群聊")
                Spacer(modifier = Modifier
                        .padding(bottom = 24.dp))
                Image(
                        painter = rememberImagePainter(data = ""),
                        contentDescription = "avatar b",
                        modifier = Modifier
                                .width(48.dp)
                                .height(48.dp)
                                .clip(RoundedCornerShape(4.dp))
                )
                Text(text = invitee.second, style = MaterialTheme.typography.overline,
                        modifier = Modifier.padding(vertical = 8.dp))
            }

            // Leaves a 48dp gap between the names and the button row.
            Spacer(modifier = Modifier.padding(bottom = 48.dp).fillMaxWidth())
            // Both buttons carry weight(1f), so they split the row width left over after the 16dp
            // spacer equally.
            Row(verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start) {
                OutlinedButton(onClick = { confirm(1) },
                        modifier = Modifier
                                .weight(1f)) {
                    Text(text = "拒绝")
                }
                Spacer(modifier = Modifier.padding(start = 16.dp))
                // The caller tells the two answers apart only by the integer passed to confirm: 0
                // here and 1 from the outlined button.
                Button(onClick = { confirm(0) },
                        modifier = Modifier
                                .weight(1f)) {
                    Text(text = "接受")
                }
            }
        }
    }
}
