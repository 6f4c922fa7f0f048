/*
 * Bundles page, size and date into one kotlinx.serialization-encodable value.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqGetBill(val page: Int, val size: Int, val date: String)
