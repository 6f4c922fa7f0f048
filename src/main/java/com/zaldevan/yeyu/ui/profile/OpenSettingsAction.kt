/*
 * Click action that opens SettingsActivity through the fragment's editLauncher rather than
 * startActivity.
 */
package com.zaldevan.yeyu.ui.profile

import android.content.Intent
import com.zaldevan.yeyu.ui.settings.SettingsActivity

class OpenSettingsAction(
    private val fragment: ProfileRCFragment
) : () -> Unit {
    override fun invoke() {
        val ctx = fragment.requireContext()
        val intent = Intent(ctx, SettingsActivity::class.java)
        // That launcher, not this action, handles anything SettingsActivity returns.
        fragment.editLauncher.launch(intent)
    }
}
