/*
 * Serializable holder of a day number, a money amount, and type and value strings.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RespCombo(
    val day: Int,
    val money: Double,
    val type: String,
    val value: String
)
