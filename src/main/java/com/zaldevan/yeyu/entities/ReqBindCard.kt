/*
 * Serializable card number and mobile; as a plain class, it compares by reference.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class ReqBindCard(
    val cardNo: String,
    val mobile: String,
)
