/*
 * Immutable, serializable holder of newPass and code; unlike the other two request types, it has
 * no tel.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqResetPayPass(val newPass: String, val code: String)
