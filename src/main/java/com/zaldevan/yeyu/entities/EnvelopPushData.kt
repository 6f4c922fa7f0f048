/*
 * Serializable push payload with three string fields and three Int fields.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so decoding needs all six keys present.
 */
@Keep
@Serializable
data class EnvelopPushData(
    val describe: String,
    val groupId: String,
    val messageType: String,
    val packageType: Int,
    val rid: Int,
    val sendId: Int
)
