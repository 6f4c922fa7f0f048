/*
 * Serializable record of an opened combo whose seven fields are all nullable, so an explicit null
 * is accepted for any of them.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RespOpenCombo(
    val blackTime: String?,
    val combo: String?,
    val createTime: String?,
    val id: Int?,
    val money: Double?,
    val type: String?,
    val uid: Int?
)
