/*
 * Serializable request carrying a page number, page size and search text.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class ReqPage(
    val page: Int,
    val size: Int,
    val searchField: String,
)
