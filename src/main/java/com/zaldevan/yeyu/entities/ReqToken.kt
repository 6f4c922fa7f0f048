/*
 * Serializable wrapper holding one non-null token string, retained under shrinking by @Keep.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqToken(
    val token: String
)
