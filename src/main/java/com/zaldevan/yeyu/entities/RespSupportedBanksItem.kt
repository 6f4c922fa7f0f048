/*
 * Serializable record of one bank's name, with its day and single limits kept as nullable strings.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RespSupportedBanksItem(
    val bankName: String?,
    val dayLimit: String?,
    val singleLimit: String?
)
