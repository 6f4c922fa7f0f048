/*
 * Immutable, serializable holder of tel, newPass and code; @Keep stops code shrinking from
 * removing it.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqResetPass(val tel: String, val newPass: String, val code: String)
