/*
 * Serializable request body for adding a circle post with image URLs, text, power and location.
 */
package app.circle.request

import kotlinx.serialization.Serializable

@Serializable
data class CircleAddRequest(
    val imgUrl: List<String>,
    val content: String,
    val power: Int,
    val location: String
) {
    /**
     * Omitting location sends an empty string.
     */
    constructor(imgUrl: List<String>, content: String, power: Int) : this(
        imgUrl,
        content,
        power,
        ""
    )
}
