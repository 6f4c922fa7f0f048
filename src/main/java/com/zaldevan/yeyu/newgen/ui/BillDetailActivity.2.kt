package com.zaldevan.yeyu.newgen.ui

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.cdzanni.xyhw.R

/**
 * Back icon with an empty content description.
 */
private val backIconLambda : @Composable () -> Unit = {
    Icon(painterResource(id = R.drawable.ic_back_dark), "")
}

/**
 * Draws nothing; fills a composable slot that must be given.
 */
private val emptyLambda : @Composable () -> Unit = {
}

/**
 * The RowScope receiver makes these fit row-content slots.
 */
private val viewRedPacketLambda : @Composable RowScope.() -> Unit = {
    Text("查看红包", style = TextStyle(fontSize = 18.sp))
}

private val viewTransferLambda : @Composable RowScope.() -> Unit= {
    Text("查看转帐", style = TextStyle(fontSize = 18.sp))
}
