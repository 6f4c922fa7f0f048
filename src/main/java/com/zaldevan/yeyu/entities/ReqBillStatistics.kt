/*
 * Serializable date plus a nullable type, which has no default, unlike in ReqBill.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReqBillStatistics(
    val type: Int?,
    val date: String,
)
