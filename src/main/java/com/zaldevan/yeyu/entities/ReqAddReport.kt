/*
 * Serializable report request that names a target and an object id, with a description, type,
 * images and a contact phone number.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqAddReport(
    /** 描述  */
    val content: String,
    /** 类型  */
    val type: String,
    /** 图片  */
    val images: String,
    /** 目标  */
    val target: String,
    /** 对象id  */
    val objectId: String,
    /** 手机号  */
    val telephone: String,
)
