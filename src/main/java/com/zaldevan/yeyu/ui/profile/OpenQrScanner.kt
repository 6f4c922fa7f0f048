/*
 * Click handler that opens QRActivity with plain startActivity, so no result comes back through
 * the fragment's launchers or onScanResult.
 */
package com.zaldevan.yeyu.ui.profile

import android.content.Context
import android.content.Intent
import com.zaldevan.yeyu.ui.qr.QRActivity

public class OpenQrScanner(
  public val OpenScanner: ProfileRCFragment,
) : () -> Unit {
  public override  operator fun invoke() {
    val ctx: Context = OpenScanner.requireContext()
    ctx.startActivity(Intent(ctx, QRActivity::class.java))
  }
}
