/*
 * Serializable wrapper reading the nullable JSON field "ResponseDate" into responseDate.
 */
package com.zaldevan.yeyu.kodein

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class EncryptedResponse(@SerialName("ResponseDate") val responseDate: String?)
