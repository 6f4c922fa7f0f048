/*
 * Click action that opens ScanActivity through the fragment's scanLauncher rather than
 * startActivity.
 */
package com.zaldevan.yeyu.ui.profile

import android.content.Intent
import com.zaldevan.yeyu.ui.qr.ScanActivity

class ScanLaunchAction(
    private val fragment: ProfileRCFragment
) : () -> Unit {
    override fun invoke() {
        val ctx = fragment.requireContext()
        val intent = Intent(ctx, ScanActivity::class.java)
        // That launcher handles anything ScanActivity returns.
        fragment.scanLauncher.launch(intent)
    }
}
