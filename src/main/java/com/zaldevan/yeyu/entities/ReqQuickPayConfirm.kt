/*
 * Serializable confirmation request pairing an SMS code with an order id.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class ReqQuickPayConfirm(
    val smsCode: String,
    val orderId: String
)
