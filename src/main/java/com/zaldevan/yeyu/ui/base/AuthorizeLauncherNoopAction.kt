/*
 * A no-argument callback that does nothing when invoked.
 */
package com.zaldevan.yeyu.ui.base

internal object AuthorizeLauncherNoopAction : () -> Unit {
    override fun invoke() {}
}
