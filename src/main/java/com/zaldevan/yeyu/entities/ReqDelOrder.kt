/*
 * Serializable request body whose mutable id defaults to 0 until assigned.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqDelOrder (
    var id: Int = 0
)
