/*
 * Serializable response envelope: an integer code plus nullable data and message strings.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Resp(
    val code: Int,
    val data: String?,
    val message: String?
)
