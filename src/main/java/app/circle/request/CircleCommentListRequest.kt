/*
 * Serializable paging request for one circle's comments.
 */
package app.circle.request

import kotlinx.serialization.Serializable

@Serializable
data class CircleCommentListRequest(
    val page: Int,
    val size: Int,
    val circleId: Int
) {
    /**
     * Defaults to page 0 with ten per page.
     */
    constructor(circleId: Int) : this(
        0,
        10,
        circleId
    )
}
