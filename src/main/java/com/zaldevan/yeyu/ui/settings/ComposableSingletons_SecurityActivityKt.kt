/*
 * Holds the fixed title and back-arrow icon for the security screen as shared composable lambdas
 * built once.
 */
package com.zaldevan.yeyu.ui.settings

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

object ComposableSingletons_SecurityActivityKt {
  @JvmField
  val titleText: @Composable () -> Unit = {
    Text(
      text = "安全与隐私",
    )
  }

  /**
   * Icons.Default resolves to the same filled icon set as Icons.Filled.
   */
  @JvmField
  val backIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.ArrowBack,
      contentDescription = "",
    )
  }
}
