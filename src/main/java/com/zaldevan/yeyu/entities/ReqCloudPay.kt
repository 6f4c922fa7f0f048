/*
 * Serializable request body carrying an amount, pay password and client IP; type defaults to 1.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class ReqCloudPay (
	val totalAmount: String,
	val payPass: String,
	val clientIp: String,
	val type: Int = 1,
)
