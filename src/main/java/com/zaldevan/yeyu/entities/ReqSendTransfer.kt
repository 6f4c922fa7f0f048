/*
 * Serializable value carrying toId, money, payPass and describe; @Keep stops shrinkers from
 * removing the class.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqSendTransfer(
    val toId: String,
    val money: Double,
    val payPass: String,
    val describe: String,
)
