/*
 * Mutable serializable paging fields; page and size default to 1, and status may be null.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReqOrders(
    var page: Int = 1,
    var size: Int = 1,
    var status: String? = ""
)
