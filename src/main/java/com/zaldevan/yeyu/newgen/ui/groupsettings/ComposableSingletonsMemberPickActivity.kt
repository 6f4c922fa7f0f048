/*
 * Top-level composable lambdas for reuse as slot content: a fixed text label, a back-arrow icon,
 * and a per-member lazy-list item slot.
 */
package com.zaldevan.yeyu.newgen.ui.groupsettings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

/**
 * As a top-level val, this is a single shared instance reused by every caller.
 */
internal val selectTextLambda: @Composable () -> Unit = {
    Text("选择")
}

/**
 * Draws the built-in filled back-arrow vector from the Material icons set.
 */
internal val backIconLambda: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowBack, "")
}

// Item content that draws nothing for the given member.
internal val memberItemLambda: @Composable LazyItemScope.(V2TIMGroupMemberFullInfo) -> Unit = { it ->

}
