/*
 * Pairs a uid string with a Long status, serializable through kotlinx.serialization.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqFriendUpdate(val uid: String, val status: Long)
