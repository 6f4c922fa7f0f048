/*
 * Serializable group of five string fields; the property names become the serialized keys, and
 * @Keep preserves them.
 */
package com.zaldevan.yeyu.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class ReqSandCardAuth(
    val phone: String,
    val payPass: String,
    val bankCard: String,
    val name: String,
    val idCard: String,
)
