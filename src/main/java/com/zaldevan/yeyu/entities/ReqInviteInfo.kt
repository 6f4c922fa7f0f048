/*
 * Serializable data holding one String gid, kept through code shrinking by @Keep.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReqInviteInfo(
    val gid: String
)
