/*
 * Renders one announcement as a card in a lazy list, with the title, the formatted date and the
 * content stacked top to bottom and separated by 16 dp spacers. A null notification still produces
 * a card, and its title and content fall back to empty strings. The card sits 16 dp inside its
 * list slot and adds another 16 dp of inner padding.
 */
package com.zaldevan.yeyu.newgen.sbtx

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldevan.yeyu.entities.AssistantNotification

/** Functional wrapper for announcement item */
internal val announcementItem: @Composable LazyItemScope.(AssistantNotification?) -> Unit = { notification ->
    Column(
        modifier = Modifier
            .padding(16.dp)
            .background(color = Color.White)
            .clip(shape = RoundedCornerShape(10.dp))
            .padding(all = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The title is set at 16 sp, larger than the 14 sp date and content lines, so it reads as
        // the heading.
        Text(
            text = notification?.title ?: "",
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(fontSize = 16.sp),
            textAlign = TextAlign.Start
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The date goes through the shared dateFormat on AnnouncementsActivity. Unlike the title
        // and content, it has no empty-string fallback, so a null notification passes a null date
        // straight to the formatter.
        Text(
            text = AnnouncementsActivity.dateFormat.format(notification?.date),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(color = Color(0XFFB8B8B8), fontSize = 14.sp),
            textAlign = TextAlign.Start
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The content line is left-aligned across the full width, like the lines above it.
        Text(
            text = notification?.content ?: "",
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(fontSize = 14.sp),
            textAlign = TextAlign.Start
        )
    }
}
