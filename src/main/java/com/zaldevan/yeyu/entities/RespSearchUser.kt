/*
 * Serializable user-search response holding a status code, an optional message and a nullable list
 * of user entries.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RespSearchUser(val code: Int, val data: List<Data>?, val message: String?) {
    @Keep
    @Serializable
    data class Data(val headUrl: String, val nam: String, val tel: String, val uid: Int)
}
