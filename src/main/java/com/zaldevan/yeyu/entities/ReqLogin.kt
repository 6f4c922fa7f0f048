/*
 * Serializable data of account and device strings, where loginPass, smsCode and pushIdentifier may
 * be null and platform defaults to 1.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReqLogin(
    val type: String,
    val account: String,
    val loginPass: String?,
    val deviceId: String,
    val deviceName: String,
    val smsCode: String?,
    val pushIdentifier: String?,
    val platform: Int = 1
)
