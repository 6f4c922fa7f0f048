/*
 * Constraint block that pins both the top and bottom of a composable to topRef's bottom edge,
 * which centers it vertically on that line.
 */
package com.zaldevan.yeyu.ui.profile

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

public class LinkToBottom(
  public val topRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  public override  operator fun invoke(constrain: ConstrainScope) {
    constrain.top.linkTo(anchor = topRef.bottom)
    constrain.bottom.linkTo(anchor = topRef.bottom)
  }
}
