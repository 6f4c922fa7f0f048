/*
 * Serializable request body carrying an id and a payPass string.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class ReqSandCardDelete(
    val id: String,
    val payPass: String
)
