/*
 * Serializable wrapper for one uid string; its property name is its serialized key.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqUid(
    val uid: String,
)
