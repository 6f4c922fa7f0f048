/*
 * Fills the Intent it is given with the selected Sand card's bank code, under the "code" extra.
 */
package com.zaldevan.yeyu.ui.wallet

import android.content.Intent
import com.zaldevan.yeyu.entities.RespSandCard

/**
 * 传入code
 */
internal class BankCodeIntentInit(
    private val it: RespSandCard,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.putExtra("code", it.bankCode)
    }
}
