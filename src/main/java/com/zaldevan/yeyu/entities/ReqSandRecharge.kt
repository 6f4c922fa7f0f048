/*
 * Serializable request body: totalAmount and payPass strings, type defaulting to 1.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class ReqSandRecharge(
    val totalAmount: String,
    val payPass: String,
    val type: Int = 1
)
