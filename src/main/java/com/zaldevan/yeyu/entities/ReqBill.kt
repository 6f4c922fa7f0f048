/*
 * Holds a page number, page size, date string and optional type, serializable and kept from code
 * shrinking by @Keep.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReqBill(
    val page: Int,
    val size: Int,
    val date: String,
    val type: Int? = null,
)
