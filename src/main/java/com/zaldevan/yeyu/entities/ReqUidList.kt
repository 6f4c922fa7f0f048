/*
 * Wraps a list of strings in a serializable object whose JSON key is uidList.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReqUidList(
    val uidList: List<String>,
)
