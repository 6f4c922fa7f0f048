/*
 * Serializable holder of a single required integer type value.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RespAlipayType(val type: Int)
