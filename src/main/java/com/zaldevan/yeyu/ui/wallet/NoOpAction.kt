/*
 * Holds a private singleton function that does nothing when invoked.
 */
package com.zaldevan.yeyu.ui.wallet

private object NoOpAction : () -> Unit {
  override fun invoke() = Unit
}
