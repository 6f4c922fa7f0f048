/*
 * Defines composable lambdas once at file level, supplying icons and text labels as reusable slot
 * content.
 */
package com.zaldevan.yeyu.ui.gpInput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/**
 * The Row holds only the menu icon and pins it to the start and top, with the tint fixed to black.
 */
val menuIconLambda: @Composable () -> Unit = {
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) { Icon(imageVector = Icons.Filled.Menu, contentDescription = "menu", tint = Color.Black) }
}

/**
 * The RowScope receiver lets this be passed where Row-scoped content is expected, although the
 * body never uses the receiver.
 */
val cancelButtonLambda: @Composable RowScope.() -> Unit = {
  Text(
    text = "取消",
    textAlign = TextAlign.Center,
  )
}

/**
 * Unlike the menu icon, this keeps the default tint.
 */
val backIconLambda: @Composable () -> Unit = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "") }

/**
 * Draws nothing, for slots that need a lambda.
 */
val emptyContentLambda: @Composable () -> Unit = {  }

/**
 * Same shape as cancelButtonLambda, but the text colour is forced to black.
 */
val saveImageLambda: @Composable RowScope.() -> Unit = {
  Text(
    text = "保存图片",
    color = Color.Black,
    textAlign = TextAlign.Center,
  )
}
