/*
 * Serializable pairing of a circle id, held as a string, with content text.
 */
package app.circle.request

import kotlinx.serialization.Serializable

@Serializable
data class CircleContentRequest(
    val circleId: String,
    val content: String
)
