/*
 * Serializable registration payload bundling device, phone, SMS code, captcha, name and password.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Property names, including nam and pass, serve as the serialized keys.
 */
@Serializable
@Keep
data class ReqRegister(
    val deviceId: String, // 设备ID
    val tel: String, // 手机号
    val smsCode: String, // 短信验证码
    val nam: String, // 名称
    val pass: String, // 密码
    val captcha: String, // 图形验证码
)
