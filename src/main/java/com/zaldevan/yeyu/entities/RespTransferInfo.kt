/*
 * Serializable record of one transfer: three integer ids, the amount as a double, an integer
 * status, and a description and three times as nullable strings.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RespTransferInfo(
    val tid: Int,
    val uid: Int,
    val toId: Int,
    val money: Double,
    val status: Int,
    val describe: String?,
    val createTime: String?,
    val blackTime: String?,
    val acceptTime: String?
)
