/*
 * All three fields are non-null and have no defaults, so each must be present when decoding.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RespREGrab(
    val money: Double,
    val end: Boolean,
    val pushData: String
)
