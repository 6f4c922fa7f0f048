/*
 * Serializable request body carrying a circle id string and an integer fabulous value.
 */
package app.circle.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("com.zaldevan.yeyu.entities.ReqCircleThumbsup")
@Serializable
data class ReqCircleThumbsup(
    val circleId: String,
    val fabulous: Int
)
