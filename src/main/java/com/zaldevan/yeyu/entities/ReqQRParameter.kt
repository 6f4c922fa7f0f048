/*
 * Serializable request holding one string parameter, serialized under the key "parameter".
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqQRParameter(
    val parameter: String
)
