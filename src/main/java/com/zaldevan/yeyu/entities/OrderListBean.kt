/*
 * Wraps a serializable list of orders stored under the key records.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class OrderListBean(
    val records: List<OrderBean>
)
