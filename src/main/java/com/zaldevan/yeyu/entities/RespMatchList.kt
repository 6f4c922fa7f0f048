package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * One page of users to match with (user-friend/page/list).
 */
@Serializable
@Keep
data class RespMatchList(
    val current: Int? = null,
    val pages: Int? = null,
    val size: Int? = null,
    val total: Int? = null,
    val records: List<Record>? = null
) {
    @Serializable
    @Keep
    data class Record(
        val uid: Int? = null,
        val imNam: String? = null,
        val nam: String? = null,
        val headUrl: String? = null,
        val sex: Int? = null,
        val autograph: String? = null,
        val region: String? = null,
        val interestTag: String? = null
    )
}
