/*
 * Serializable message record, kept from code shrinking, whose text, group name, group id and type
 * may each be null.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RespAppManagerMsg(
    val message: String?,
    val groupName: String?,
    val groupId: String?,
    val type: String?,
)
