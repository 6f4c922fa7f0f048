/*
 * Serializable request body holding one string, sent under the JSON key args.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class ReqSandSignature(val args: String)
