/*
 * Carries combo and payPass strings as a serializable pair; @Keep keeps it from being stripped or
 * renamed.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReqOpenCombo(
    val combo: String,
    val payPass: String
)
