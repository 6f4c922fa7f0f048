/*
 * Holds one page of a paged user listing, read with kotlinx.serialization, with paging counters
 * and the users themselves in records.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RespDiscoverUser(
    val countId: String?,
    val current: Int?,
    val maxLimit: String?,
    val optimizeCountSql: Boolean?,
    val orders: List<String>?,
    val pages: Int?,
    val records: List<Record>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
) {
    /**
     * A single listed user. Every property is nullable, so callers must handle absent values.
     */
    @Serializable
    @Keep
    data class Record(
        val uid: Int?,
        val name: String?,
        val headUrl: String?
    )
}
