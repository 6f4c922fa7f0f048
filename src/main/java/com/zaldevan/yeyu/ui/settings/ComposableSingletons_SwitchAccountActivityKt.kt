/*
 * Holds shared composable lambdas for the account switching screen: an empty title, a drawable
 * back icon, an orange manage label, a loading spinner, an empty placeholder and a white delete
 * label.
 */
package com.zaldevan.yeyu.ui.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.cdzanni.xyhw.R

object ComposableSingletons_SwitchAccountActivityKt {
  /**
   * Renders a Text with no characters, so the title slot is filled but shows nothing.
   */
  @JvmField
  val titleText: @Composable () -> Unit = {
    Text(text = "")
  }

  @JvmField
  val backIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.title_bar_back),
      contentDescription = "",
    )
  }

  @JvmField
  val manageButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = "管理",
      color =Color(0xFFFF7B07),
    )
  }

  /**
   * Draws nothing; usable wherever a composable slot must be supplied but no content is wanted.
   */
  @JvmField
  val emptyContent: @Composable () -> Unit = {
  }

  @JvmField
  val loadingIndicator: @Composable () -> Unit = {
    CircularProgressIndicator()
  }

  @JvmField
  val deleteButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = "删除",
      color = Color.White,
    )
  }
}
