/*
 * Kept, serializable request payload carrying a group id and a list of user ids.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqDeleteGroupMember (
    val gid: String,
    val uids: List<String>
)
