/*
 * Serializable request pairing gid with newOwnerId, both non-null strings; @Keep stops shrinking
 * from stripping it.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReqChangeGroupOwner(val gid: String, val newOwnerId: String)
