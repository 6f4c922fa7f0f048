/*
 * Serializable holder of five agreement and website text fields; each falls back to an empty
 * string when missing from input.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RespAgreement(
    val privacyAgreement: String = "",
    val userAgreement: String = "",
    val intellectualProperty: String = "",
    val exoneration: String = "",
    val officialWebsite: String = ""
)
