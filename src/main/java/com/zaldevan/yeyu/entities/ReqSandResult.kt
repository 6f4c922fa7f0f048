/*
 * Serializable, shrinker-kept request body holding only an orderId string.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class ReqSandResult(
    val orderId: String
)
