/*
 * Serializable record of flags, numeric settings and text fields, mostly nullable; the setting
 * fields are vars, so callers can change them after decoding.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RespCurrentAuthState(
    val realName: String?,
    val uid: Int?,
    val realAuth: Boolean,
    val payAuth: Boolean,
    val idNu: String?,
    var inGroupApprove: Int?,
    //好友验证设置
    var addFriendApprove: Int?,
    var telSearch: Int?,
    var idSearch: Int?,
    var cardAdd: String?,
    var codeAdd: String?,
    val hasPayPass: Boolean?
)
