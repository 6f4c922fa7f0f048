/*
 * Serializable data class wrapping a single Long conId for a request body.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqConId (
    val conId: Long,
)
