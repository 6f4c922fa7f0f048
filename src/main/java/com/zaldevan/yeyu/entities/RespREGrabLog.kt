/*
 * Holds a grab-log response and its optional list of nested records as kotlinx-serializable data
 * classes, with money values kept as strings and status defaulting to 0 when the key is absent.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RespREGrabLog(
    val rid: Int,
    val uid: Int,
    val money: String,
    val nowMoney: String,
    val describe: String?,
    val createTime: String?,
    val num: Int,
    val nowNum: Int,
    val grabDesc: String?,
    val packageRecordVo: List<RedRecordVo>?,
    val status: Int = 0,
) {

    /**
     * Every field here is nullable but has no default, so a default Json decoder still requires
     * each key, though its value may be null.
     */
    @Keep
    @Serializable
    data class RedRecordVo(
        val uid: String?,
        val wasLuck: Int?,
        val dateTime: String?,
        val name: String?,
        val money: String?,
        val headUrl: String?,
    )
}
