package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 群设置信息
 *
 * @property gid 群组id
 * @property shutUpAllMember 全员禁言
 * @property memberProtection 群成员保护
 * @property allProhibitGrab 全员禁止抢红包
 * @property inviteVerify 进群验证
 */
@Serializable
@Keep
data class ReqGroupInfo(
    val gid: String,
    val shutUpAllMember: String? = null,
    val memberProtection: String? = null,
    val allProhibitGrab: String? = null,
    val inviteVerify: String? = null
)
