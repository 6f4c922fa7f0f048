/*
 * Serializable response for sending an envelope, carrying only an integer rid.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RespSendEnvelop(
    val rid: Int
)
