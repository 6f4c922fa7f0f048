package com.zaldevan.yeyu.ui.wallet

import android.content.Intent
import com.zaldevan.yeyu.entities.RespSandCard

/**
 * Fills the intent that opens the add-card form from the "添加银行卡" entry: any code other than
 * "alipay" opens the bank-card form of AlipayWithdrawNewActivity.
 */
internal class AddCardIntentInitializer(
    private val card: RespSandCard,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("code", "sandpay")
    }
}
