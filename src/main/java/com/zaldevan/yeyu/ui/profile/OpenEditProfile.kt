/*
 * Click handler that starts EditProfileActivity from the held fragment's context; requireContext
 * throws if the fragment is detached.
 */
package com.zaldevan.yeyu.ui.profile

import android.content.Context
import android.content.Intent

public class OpenEditProfile(
  public val EditProfile: ProfileRCFragment,
) : () -> Unit {
  public override  operator fun invoke() {
    val ctx: Context = EditProfile.requireContext()
    ctx.startActivity(Intent(ctx, EditProfileActivity::class.java))
  }
}
