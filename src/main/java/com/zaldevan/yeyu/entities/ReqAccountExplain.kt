package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 账号申诉请求参数
 * @property tel 联系电话
 * @property realName 真实姓名
 * @property idNu 身份证号码
 * @property reason 申诉理由
 * @property email 邮箱（可选）
 * @property cardFrontUrl 身份证正面照片URL
 * @property cardObverseUrl 身份证反面照片URL
 * @property cardHandHeldUrl 手持身份证照片URL
 */
@Serializable
@Keep
data class ReqAccountExplain(
    val tel: String,
    val realName: String,
    val idNu: String,
    val reason: String,
    val email: String?,
    val cardFrontUrl: String,
    val cardObverseUrl: String,
    val cardHandHeldUrl: String
)
