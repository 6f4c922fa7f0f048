package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 邀请信息（姓名与 uid，均可为空）。
 */
@Serializable
@Keep
data class InviteInfo(
    val nam: String?,
    val uid: Int?
)
