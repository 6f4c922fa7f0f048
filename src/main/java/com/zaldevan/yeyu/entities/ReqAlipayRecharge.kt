/*
 * Serializable Alipay recharge request: amount as text, integer type, pay password.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqAlipayRecharge(
    val totalAmount: String,
    val type: Int,
    val payPass: String
)
