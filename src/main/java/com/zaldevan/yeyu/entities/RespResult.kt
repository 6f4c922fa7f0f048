/*
 * Generic envelope pairing a typed data payload with a code (default 0) and message.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RespResult<T>(
    val code: Int? = 0,
    val data: T?,
    val message: String?
)
