/*
 * Click handler that starts EditProfileActivity from the held fragment's context, the same as
 * OpenEditProfile; it throws if the fragment is detached.
 */
package com.zaldevan.yeyu.ui.profile

import android.content.Context
import android.content.Intent

public class OpenEditProfileFromList(
  public val OpenEditProfile: ProfileRCFragment,
) : () -> Unit {
  public override  operator fun invoke() {
    val ctx: Context = OpenEditProfile.requireContext()
    ctx.startActivity(Intent(ctx, EditProfileActivity::class.java))
  }
}
