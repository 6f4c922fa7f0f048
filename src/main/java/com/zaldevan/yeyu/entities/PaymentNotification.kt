/*
 * Models a payment notification for kotlinx.serialization, where absent fields decode to zero,
 * empty text or a null item list.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PaymentNotification(
    val amount: Double = 0.0,
    val content: String = "",
    val dateTime: String = "",
    val item: List<Item>? = null,
    val title: String = "",
) {
    /**
     * Item fields have no defaults, so each decoded entry needs key, sort and value.
     */
    @Keep
    @Serializable
    data class Item(
        val key: String,
        val sort: Int,
        val value: String,
    )
}
