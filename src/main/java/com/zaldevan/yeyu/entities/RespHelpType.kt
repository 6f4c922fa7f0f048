/*
 * Pairs a help type key with its label; neither field accepts a null value.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RespHelpType(
    val key: String,
    val label: String
)
