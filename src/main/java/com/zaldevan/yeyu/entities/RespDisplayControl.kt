/*
 * Decodes server display flags from snake_case JSON keys into nullable integer fields; @Keep
 * preserves the class through code shrinking.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RespDisplayControl(
    @SerialName("app_anti_fraud")
    val appAntiFraud: Int?,
    // 是否显示商城
    @SerialName("app_show_mall")
    val appShowMall: Int?,
)
