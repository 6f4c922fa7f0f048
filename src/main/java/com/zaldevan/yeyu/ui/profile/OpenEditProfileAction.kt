/*
 * Click action that starts EditProfileActivity from the owning fragment's context.
 */
package com.zaldevan.yeyu.ui.profile

import android.content.Intent

class OpenEditProfileAction(
    private val fragment: ProfileRCFragment,
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached.
        val ctx = fragment.requireContext()
        val intent = Intent(ctx, EditProfileActivity::class.java)
        ctx.startActivity(intent)
    }
}
