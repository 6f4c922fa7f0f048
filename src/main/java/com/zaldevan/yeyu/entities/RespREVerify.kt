/*
 * Models a verification response for both kotlinx.serialization and Java serialization;
 * packageStatus falls back to 0 when absent, while every other field is nullable.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Keep
@Serializable
data class RespREVerify(
    val permission: Boolean?,
    val message: String?,
    val enterDetail: Boolean?,
    val showDetail: Boolean?,
    val showGrab: Boolean?,
    val showTips: Boolean?,
    val packageStatus: Int = 0
) : JavaSerializable
