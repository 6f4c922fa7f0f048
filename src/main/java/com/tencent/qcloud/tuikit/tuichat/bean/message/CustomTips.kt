/*
 * Models a tip message whose text comes entirely from the payload. onProcessMessage decodes the
 * custom element as UTF-8 JSON and copies "display" and "spanned" into the fields.
 * onGetDisplayString returns display, which stays empty when the key is missing or parsing fails.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.serialization.Serializable
import app.util4.JsonUtils

@Serializable
@Keep
class CustomTips : TUIMessageBean() {
    val businessID: String = BUSINESS_ID
    var display: String = ""
    /**
     * Stays null unless the payload carries a "spanned" key.
     */
    var spanned: String? = null

    companion object {
        const val BUSINESS_ID = "custom_tips_message"
    }

    override fun onGetDisplayString(): String {
        return display
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        v2TIMMessage?.customElem?.data?.let {
            runCatching {
                val string = String(it, charset = Charsets.UTF_8)
                // Writes every raw payload to standard output.
                println(string)
                // fromJsonToMap keeps each value as the raw JsonElement.
                @Suppress("UNCHECKED_CAST")
                val j = JsonUtils.fromJsonToMap(string) as Map<String, JsonElement>
                j["display"]?.let {
                    display = it.asString
                }
                j["spanned"]?.let {
                    spanned = it.asString

                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

}
