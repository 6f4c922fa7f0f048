/*
 * Empty constraint block: applying it to a ConstrainScope adds no constraints.
 */
package com.zaldevan.yeyu.ui.profile

import androidx.constraintlayout.compose.ConstrainScope

public object NoConstraints : Function1<ConstrainScope, Unit> {
  public override  operator fun invoke(constrain: ConstrainScope) {
  }
}
