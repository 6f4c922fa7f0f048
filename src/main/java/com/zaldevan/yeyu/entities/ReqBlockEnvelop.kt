/*
 * Serializable request with two required strings, gid and uids; @Keep stops shrinking from
 * stripping it.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReqBlockEnvelop(val gid: String, val uids: String)
