/*
 * Request body for sending an envelope, serialized with kotlinx and kept through code shrinking by
 * @Keep.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqSendEnvelop(
    val money: Double,
    val payPass: String,
    val toGroupId: String?,
    val appointId: String?,
    val describe: String,
    val type: String,
    val num: Int
)
