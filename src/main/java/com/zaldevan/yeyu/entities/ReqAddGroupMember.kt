package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 添加群成员请求参数
 * @property gid 群组ID
 * @property uids 用户ID
 */
@Serializable
@Keep
data class ReqAddGroupMember(
    val gid: String,
    val uids: String
)
