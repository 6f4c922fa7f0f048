/*
 * Holds one help entry decoded by kotlinx.serialization; only id, type and sortNum reject null
 * values.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RespHelpEntry(
    val id: Int,
    val content: String?,
    val createTime: String?,
    val title: String?,
    val type: String,
    val sortNum: Int,
    val updateTime: String?
)
