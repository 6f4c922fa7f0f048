/*
 * Serializable app version record holding each platform's download URL, force-update flag and
 * version number.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * androidVersion falls back to 1 when it is not supplied.
 */
@Keep
@Serializable
data class RespVer(
    val androidApkUrl: String?,
    val androidForceUpdate: Int?,
    val androidVersion: Int = 1,
    val createTime: String?,
    val id: Int?,
    val iosAppUrl: String?,
    val iosForceUpdate: Int?,
    val iosVersion: Int?
)
