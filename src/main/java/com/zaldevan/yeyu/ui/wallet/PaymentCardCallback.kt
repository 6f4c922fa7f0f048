package com.zaldevan.yeyu.ui.wallet

/**
 * The payment dialog's "more" link while recharging. Every method (Alipay, cloud pay, each card
 * and the add-card entry) is already listed, so there is nothing more to open.
 */
internal object PaymentCardCallback : () -> Unit {
    override fun invoke() {
    }
}
