/*
 * Serializable request of four string fields, even the amount, whose names @Keep guards from
 * shrinking.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class ReqSandWithdraw(
    val tranAmt: String,
    val payPass: String,
    val accNo: String,
    val accName: String
)
