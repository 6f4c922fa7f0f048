/*
 * Kept, serializable request payload holding a uid, a Long isAddDirectly value and a description
 * string.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqFriendAdded(
    val uid: String,
    val isAddDirectly: Long,
    val friendDescription: String
)
