/*
 * Serializable request body that carries the opinion text, with its images packed into one string.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqAddOpinion(
    /** 描述  */
    val content: String,
    /** 图片  */
    val images: String,
)
