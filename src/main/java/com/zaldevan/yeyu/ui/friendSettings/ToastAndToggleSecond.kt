/*
 * Error callback with the same behaviour: it shows "code desc" as a toast, then inverts the
 * checked state of the given switch.
 */
package com.zaldevan.yeyu.ui.friendSettings

import androidx.appcompat.widget.SwitchCompat
import app.ui.ImageUtils

internal class ToastAndToggleSecond(
    private val compat: SwitchCompat,
    private val activity: UserSettingsActivity
) : (Int, String) -> Unit {
    override fun invoke(code: Int, desc: String) {
        ImageUtils.showToast(activity, "$code $desc")
        compat.isChecked = !compat.isChecked
    }
}
