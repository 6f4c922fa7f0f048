/*
 * Serializable payment request combining a card id, payment password and transaction amount.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class ReqQuickPay(
    val cardId: Long,
    val payPass: String,
    val tranAmount: Double,
)
