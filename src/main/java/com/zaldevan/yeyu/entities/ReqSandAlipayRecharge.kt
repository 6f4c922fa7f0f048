/*
 * Serializable pair of strings, totalAmount and payPass; the amount is carried as text, not a
 * number.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class ReqSandAlipayRecharge(
    val totalAmount: String,
    val payPass: String
)
