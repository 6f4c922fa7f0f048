/*
 * Holds one optional notice text, serializable with kotlinx.serialization and kept through code
 * shrinking by @Keep.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RespNotice(
    val content: String?
)
