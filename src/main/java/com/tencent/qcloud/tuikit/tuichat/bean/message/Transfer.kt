/*
 * Turns a custom chat message's JSON payload into transfer fields. The fields are filled in
 * onProcessMessage, and the list shows a fixed display label.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import androidx.annotation.Keep
import app.util4.JsonUtils
import com.google.gson.JsonElement
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.serialization.Serializable

@Serializable
@Keep
class Transfer : TUIMessageBean() {
    var transferId:Int=0
    var receiverId : String=""
    var senderId : String=""
    var money : String=""
    var describe : String=""
    var action : Int=0
    val businessID: String = BUSINESS_ID
    /**
     * onGetDisplayString returns this value, and onProcessMessage never updates it.
     */
    var display: String = "[转帐]"

    companion object {
        const val BUSINESS_ID = "custom_transfer_message"
    }

    override fun onGetDisplayString(): String = display

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        // A null message, custom element or data ends processing early, so the fields keep their
        // defaults.
        val message = v2TIMMessage ?: return
        val customMessage = message.customElem ?: return
        val data = customMessage.data ?: return
        // A value that cannot be converted throws here, and the error is only printed. Fields
        // parsed before the failure keep their new values, and later fields keep their old ones.
        runCatching {
            // The bytes are decoded with the platform default charset.
            val map = JsonUtils.fromJsonToMap(String(data))
            // Only fields present in the payload overwrite the current values
            map["transferId"]?.let { transferId = (it as JsonElement).asInt }
            map["money"]?.let { money = (it as JsonElement).asString }
            map["describe"]?.let { describe = (it as JsonElement).asString }
            map["receiverId"]?.let { receiverId = (it as JsonElement).asString }
            map["senderId"]?.let { senderId = (it as JsonElement).asString }
            map["action"]?.let { action = (it as JsonElement).asInt }
        }.onFailure {
            it.printStackTrace()
        }

    }


}
