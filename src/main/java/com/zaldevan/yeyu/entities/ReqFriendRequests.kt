/*
 * Kept, serializable plain class rather than a data class, so it has no generated equals or copy,
 * carrying Int page and size values.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class ReqFriendRequests(
    val page: Int,
    val size: Int
)
