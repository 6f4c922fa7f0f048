/*
 * Serializable pair of an object id and type, both required when decoded.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class QRResult(val objectId: String, val type: String)
