/*
 * Wraps a single gid string as a kotlinx.serialization-encodable value.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqGroupId(val gid: String)
