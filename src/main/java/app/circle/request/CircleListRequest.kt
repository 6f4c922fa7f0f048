/*
 * Serializable paging request for circles that also carries an integer label.
 */
package app.circle.request

import kotlinx.serialization.Serializable

@Serializable
data class CircleListRequest(
    val page: Int,
    val size: Int,
    val label: Int
)
