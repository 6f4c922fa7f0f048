/*
 * Serializable payload pairing identity fields with a metaInfo string; @Keep shields it from code
 * shrinking.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReqRealAuth(
    val idNu: String, // 身份证号
    val realName: String, // 真实姓名
    val metaInfo: String,
)
