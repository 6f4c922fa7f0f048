/*
 * Serializable wrapper for one integer rid; @Keep stops code shrinking from removing it.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReqRid(
    val rid: Int
)
