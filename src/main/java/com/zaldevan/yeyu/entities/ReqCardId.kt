/*
 * Serializable request pairing a Long cardId with a payPass string; as a plain class, it compares
 * by reference.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class ReqCardId(val cardId: Long, val payPass: String)
