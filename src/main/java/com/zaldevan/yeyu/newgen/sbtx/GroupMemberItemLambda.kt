/*
 * Renders one group member as a row in a lazy list, with a 52 dp avatar on the left and the
 * nickname above the user ID on the right. Coil loads the avatar from faceUrl. A null member gives
 * a null image request and two blank text lines.
 */
package com.zaldevan.yeyu.newgen.sbtx

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.size.OriginalSize
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

/**
 * Functional wrapper for a single group member record; the member may be null
 */
internal val groupMemberItem: @Composable LazyItemScope.(V2TIMGroupMemberFullInfo?) -> Unit = { info ->
    Row(
        modifier = Modifier.padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // OriginalSize asks Coil to decode the image at its own size instead of the view's size.
        // Crop then fills the 52 dp square and trims the longer side.
        val painter = rememberImagePainter(data = info?.faceUrl, builder = { size(OriginalSize) })
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.size(52.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(verticalArrangement = Arrangement.Top) {
            // A missing nickname or user ID shows as an empty line rather than the text null.
            Text(text = info?.nickName ?: "")
            Text(text = info?.userID ?: "")
        }
    }
}
