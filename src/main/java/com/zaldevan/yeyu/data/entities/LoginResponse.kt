package com.zaldevan.yeyu.data.entities

import androidx.annotation.Keep

/**
 * 登录返回体
 */
@Keep
data class LoginResponse(
    val message: String,
    /**状态码*/
    val state: Int,
    /** 账号ID*/
    val accountId: String?,
    val time: Int?,
    val token: String?
)
