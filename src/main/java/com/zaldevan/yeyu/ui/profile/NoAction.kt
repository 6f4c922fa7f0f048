/*
 * Do-nothing handler object for anywhere a () -> Unit callback is required.
 */
package com.zaldevan.yeyu.ui.profile

public object NoAction : () -> Unit {
  public override  operator fun invoke() {
  }
}
