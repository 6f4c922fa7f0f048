/*
 * Serializable add-user request that sends the uid and a note, with the direct-add choice encoded
 * as an Int.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ReqAddUser(
    /** uid  */
    val uid: String,
    /** 是否直接添加  */
    val isAddDirectly: Int,
    /** 备注  */
    val friendDescription: String,
)
