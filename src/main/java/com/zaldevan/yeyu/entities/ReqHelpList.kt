package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 帮助列表请求
 *
 * @property type 帮助列表类型
 */
@Serializable
@Keep
data class ReqHelpList(
    val type: String
)
