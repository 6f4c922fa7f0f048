/*
 * Serializable scan result: an object id and its type, both nullable.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ScanResult(
     val objectId:String?,
    val type:String?
)
