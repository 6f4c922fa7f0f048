/*
 * Models a visiting-card chat message. onProcessMessage decodes the custom element's bytes as
 * UTF-8 JSON and copies the uid, name and avatar strings into the fields. onGetDisplayString
 * always returns the fixed display text, which parsing never changes.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.serialization.Serializable
import app.util4.JsonUtils.fromJsonToMap

@Serializable
@Keep
class Carte : TUIMessageBean() {
    var uid: String = ""
    var name: String = ""
    var avatar: String = ""
    /**
     * Fixed to BUSINESS_ID and serialized with the fields.
     */
    val businessID: String = BUSINESS_ID
    var display: String = "[名片]"

    companion object {
        const val BUSINESS_ID = "custom_visitingCard_message"
    }

    override fun onGetDisplayString(): String {
        return display
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        v2TIMMessage?.customElem?.data?.let {
            // Bad JSON, a failed cast, or a non-string value that makes asString throw is only
            // printed; fields assigned before the failure keep their new values.
            runCatching {
                val j: Map<String, JsonElement> =
                        fromJsonToMap(String(it, charset = Charsets.UTF_8)) as Map<String, JsonElement>
                // A missing key keeps the field's previous value, empty by default.
                j["uid"]?.let {
                    uid = it.asString
                }
                j["name"]?.let {
                    name = it.asString
                }
                j["avatar"]?.let {
                    avatar = it.asString
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

}
