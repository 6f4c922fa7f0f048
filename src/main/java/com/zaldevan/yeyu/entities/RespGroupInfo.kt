/*
 * Decodes group settings from JSON keys matching the property names; member count is an integer,
 * other flags are strings.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RespGroupInfo(
    val openToken: String? = null,
    val allProhibitGrab: String?,
    val inviteVerify: String?,
    val memberNumber: Int?,
    val memberProtection: String?,
    val shutUpAllMember: String?
)
