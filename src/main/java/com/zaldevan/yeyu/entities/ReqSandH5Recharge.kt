/*
 * Serializable request body of four strings and an Int type defaulting to 1.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class ReqSandH5Recharge(
    val totalAmount: String,
    val payPass: String,
    val clientIp: String,
    val cardNo: String,
    val type: Int = 1
)
