package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of moments (circle-friends page lists).
 */
@Serializable
@Keep
data class RespCirclePost(
    val current: Int? = null,
    val pages: Int? = null,
    val size: Int? = null,
    val total: Int? = null,
    val records: List<Record>? = null
) {
    @Serializable
    @Keep
    data class Record(
        val circleId: Int? = null,
        val uid: Int? = null,
        val imNam: String? = null,
        val nam: String? = null,
        val headUrl: String? = null,
        val sex: Int? = null,
        val age: Int? = null,
        val content: String? = null,
        val imgUrlList: List<String>? = null,
        val location: String? = null,
        val power: Int? = null,
        val createTime: String? = null,
        val commentCount: Int? = null,
        val fabulousCount: Int? = null,
        @SerialName("isFabulous") val fabulous: Int? = null
    ) {
        /** 1 when the current user has liked the post. */
        fun isFabulous(): Int? = fabulous
    }
}

typealias CirclePost = RespCirclePost.Record
