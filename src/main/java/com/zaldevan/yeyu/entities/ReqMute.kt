/*
 * Holds a gid string and isForbid flag for kotlinx serialization; @Keep protects it from
 * shrinking.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReqMute(
    val gid: String,
    val isForbid: Boolean
)
