/*
 * Serializable request body carrying a page number, a page size and a uid string.
 */
package app.circle.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaldevan.yeyu.entities.ReqListCircleById")
data class ReqListCircleById(
    val page: Int,
    val size: Int,
    val uid: String
)
