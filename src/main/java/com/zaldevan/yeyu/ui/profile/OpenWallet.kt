/*
 * Click handler that starts WalletActivity from the held fragment's context; it must run while
 * that fragment is attached, or requireContext throws.
 */
package com.zaldevan.yeyu.ui.profile

import android.content.Context
import android.content.Intent
import com.zaldevan.yeyu.ui.wallet.WalletActivity

public class OpenWallet(
  public val OpenWalet: ProfileRCFragment,
) : () -> Unit {
  public override  operator fun invoke() {
    val ctx: Context = OpenWalet.requireContext()
    ctx.startActivity(Intent(ctx, WalletActivity::class.java))
  }
}
