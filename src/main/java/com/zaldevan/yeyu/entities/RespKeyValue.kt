/*
 * Serializable key, sort and value triple in which every field may be null.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RespKeyValue(
    val key: String?,
    val sort: Int?,
    val value: String?
)
