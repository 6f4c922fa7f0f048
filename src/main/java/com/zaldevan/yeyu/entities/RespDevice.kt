/*
 * Holds one serializable device-login record; only id is non-null, and every other field may be
 * absent.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RespDevice(
    val id: Long,
    val deviceId: Long?,
    val deviceName: String?,
    val loginIp: String?,
    val loginNumber: String?,
    val loginTime: String?,
    val uid: String?,
)
