/*
 * Serializable holder of tel, newPass and code, with var fields that can be reassigned after
 * construction.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqResetPassword(var tel: String, var newPass: String, var code: String)
