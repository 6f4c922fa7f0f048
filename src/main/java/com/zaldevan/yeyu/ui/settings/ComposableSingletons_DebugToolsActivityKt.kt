/*
 * Holds fixed composable lambdas for the debug tools screen: a title, a back-arrow icon and the
 * labels for three buttons. Each value is built once and shared, so every caller gets the same
 * instance.
 */
package com.zaldevan.yeyu.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

object ComposableSingletons_DebugToolsActivityKt {
  @JvmField
  val titleText: @Composable () -> Unit = {
    Text(
      text = "DebugTools",
    )
  }

  @JvmField
  val backIcon: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Filled.ArrowBack,
      contentDescription = null,
    )
  }

  /**
   * The RowScope receiver lets this lambda be passed where a button expects its row content.
   */
  @JvmField
  val exportButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = "Export",
    )
  }

  @JvmField
  val nativeEntryButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = "Native Entry",
    )
  }

  @JvmField
  val updateButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = "Update",
    )
  }
}
