/*
 * Serializable request carrying one integer bid, kept from shrinker renaming.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqBid(
    val bid: Int
)
