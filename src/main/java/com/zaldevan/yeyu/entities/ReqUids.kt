/*
 * Same shape as ReqUidList, except the list serializes under the key uids.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReqUids(
    val uids: List<String>
)
