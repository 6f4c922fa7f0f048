/*
 * Serializable wrapper for one smsCode string, kept from code shrinking by @Keep.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class ReqSMSCode(
    val smsCode: String,
)
