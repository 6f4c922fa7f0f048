/*
 * Holds shared composable lambdas for the sign-off screen: a back icon drawn from an app drawable
 * and the contents of two buttons, both with white text. Each lambda is created once and reused
 * wherever it is placed.
 */
package com.zaldevan.yeyu.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import com.cdzanni.xyhw.R

object ComposableSingletons_SignOffActivityKt {
  @JvmField
  val backIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.title_bar_back),
      contentDescription = null,
    )
  }

  /**
   * Wraps the label in a full-width Column so it is centred across the whole button row, not sized
   * to the text.
   */
  @JvmField
  val continueButtonContent: @Composable RowScope.() -> Unit = {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        text = "继续",
        style = TextStyle(
          color=Color.White,
        ),
      )
    }
  }

  /**
   * Unlike the continue label, this text sits directly in the row with no centring wrapper.
   */
  @JvmField
  val confirmSignOffButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = "确认注销",
      style = TextStyle(
        color=Color.White,
      ),
    )
  }
}
