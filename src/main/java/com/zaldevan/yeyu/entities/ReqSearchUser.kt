/*
 * Request body with one string, field; as a data class, equal when field matches.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqSearchUser(val field: String)
