/*
 * Five immutable string fields, encodable and decodable with kotlinx.serialization.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keeps code shrinkers from removing or renaming this class.
 */
@Keep
@Serializable
data class RespSandAlipay(
    val signature: String,
    val merNo: String,
    val orderId: String,
    val createTime: String,
    val notify: String,
)
