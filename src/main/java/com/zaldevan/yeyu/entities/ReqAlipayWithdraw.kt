/*
 * Serializable Alipay withdrawal request: payee identity and name, amount string, pay password.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqAlipayWithdraw(
    val identity: String,
    val transAmount: String,
    val name: String,
    val payPass: String
)
