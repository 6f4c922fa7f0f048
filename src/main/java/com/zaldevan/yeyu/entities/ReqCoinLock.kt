/*
 * Serializable request body holding one SMS code, which may be null.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class ReqCoinLock (
    val smsCode: String?,
)
