package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 群成员角色设置信息
 *
 * @property gid 群组id
 * @property uids 用户id
 * @property role 角色
 */
@Serializable
@Keep
data class ReqGroupRole(
    val gid: String,
    val uids: String,
    val role: String
)
