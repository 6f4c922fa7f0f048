/*
 * Routes a chosen payment entry by its bankCode. Three of the branches open a passcode dialog with
 * the activity's amount and a matching handler, while "add" opens the card-adding screen.
 */
package com.zaldevan.yeyu.ui.wallet

import android.content.Intent
import com.zaldevan.yeyu.entities.RespSandCard

internal class CardSelectedHandler(
    private val activity: RechargeActivity,
) : Function1<RespSandCard, Unit> {

    override fun invoke(it: RespSandCard) {
        try {
            // The comparisons are exact and case-sensitive, and any bankCode other than these
            // three is treated as a sand card.
            if (it.bankCode == "alipay") {
                app.dialog.PayPasscodeDialog(
                    activity,
                    activity.amount.toDouble(),
                    null,
                    PasswordEntryHandler(activity)
                ).show()
            } else if (it.bankCode == "cloudpay") {
                app.dialog.PayPasscodeDialog(
                    activity,
                    activity.amount.toString().toDouble(),
                    null,
                    CloudPayHandler(activity)
                ).show()
            } else if (it.bankCode == "add") {
                activity.startActivity(Intent(activity, AlipayWithdrawNewActivity::class.java).apply { AddCardIntentInitializer(it).invoke(this) })
            } else {
                app.dialog.PayPasscodeDialog(
                    activity,
                    activity.amount.toString().toDouble(),
                    null,
                    SandCardPaymentHandler(activity, it)
                ).show()
            }
        } catch (e: Throwable) {
            // Any failure, such as converting the amount or starting the activity, is only printed
            // and never reaches the caller.
            e.printStackTrace()
        }
    }
}
