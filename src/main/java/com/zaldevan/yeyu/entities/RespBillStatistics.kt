/*
 * Serializable record pairing a nullable code and message with a nested data block.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RespBillStatistics(
    val code: Int?,
    val `data`: Data?,
    val message: String?
) {
    /**
     * Expense and revenue amounts as doubles; either may be null.
     */
    @Serializable
    @Keep
    data class Data(
        val expenses: Double?,
        val revenue: Double?
    )
}
