/*
 * Models a paged comment response for kotlinx.serialization, with paging counters at the top level
 * and one nested Record for each entry in records.
 */
package unnamed

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so callers must null-check each one before use.
 */
@Serializable
@SerialName("RespCirclrComment")
@Keep
data class RespCirclrComment(
    val countId: Long?,
    val current: Int?,
    val maxLimit: Long?,
    val optimizeCountSql: Boolean?,
    val orders: List<Long?>?,
    val pages: Int?,
    val records: List<Record>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
) {
    /**
     * The explicit serial name keeps this type's serialized identity fixed even if the Kotlin
     * class is renamed.
     */
    @Serializable
    @SerialName("RespCirclrComment.Record")
    @Keep
    data class Record(
        val circleId: Int?,
        val content: String?,
        val createTime: String?,
        val headUrl: String?,
        val id: Int?,
        val nam: String?,
        val status: Int?,
        val uid: Int?
    )
}
