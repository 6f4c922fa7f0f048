/*
 * Serializable record of a Long date, a title and content.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * None of the fields has a default, so decoding requires all three.
 */
@Keep
@Serializable
data class AssistantNotification(
    val date: Long,
    val title: String,
    val content: String
)
