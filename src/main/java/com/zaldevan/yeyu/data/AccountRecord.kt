/*
 * Pairs a user with its token as a serializable record that @Keep spares from shrinking.
 */
package com.zaldevan.yeyu.data

import androidx.annotation.Keep
import com.zaldevan.yeyu.entities.RespUser
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AccountRecord(val user: RespUser, val token: String)
