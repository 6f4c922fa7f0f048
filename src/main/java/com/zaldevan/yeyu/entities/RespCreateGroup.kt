/*
 * Serializable holder of two strings, gid and groupHeadUrl, kept by @Keep through code shrinking.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RespCreateGroup(
    val gid: String,
    val groupHeadUrl: String
)
