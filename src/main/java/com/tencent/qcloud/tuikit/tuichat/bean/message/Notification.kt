/*
 * Turns a custom IM message about a grabbed red packet into a notification bean. onProcessMessage
 * parses the custom element's JSON bytes into the fields, then picks the display text by comparing
 * the logged-in user with sendId and receiveId. onGetDisplayString returns that text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import androidx.annotation.Keep
import app.util4.JsonUtils
import com.google.gson.JsonElement
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.serialization.Serializable

@Serializable
@Keep
class Notification: TUIMessageBean() {

    var rid: Int = 0
    var messageType: String = ""
    var receiveId: Int = 0
    var receiveName: String = ""
    var sendId: Int = 0
    var sendName: String = ""
    var _groupId: String = ""
    var packageType: Int = 0
    var isEnd: Boolean = false
    /**
     * A val, so parsing never overwrites it.
     */
    val businessID = BUSINESS_ID
    /**
     * Stays empty until parsing succeeds, and also when the user is neither sender nor receiver.
     */
    var display = ""

    companion object {
        const val BUSINESS_ID = "custom_grabRedPacket_message"
    }

    override fun onGetDisplayString(): String {
        return display
    }

    override fun onProcessMessage(message: V2TIMMessage?) {
        message?.customElem?.data?.let { data ->
            try {
                // Keys missing from the JSON leave the defaults. A value of the wrong type throws,
                // and fields set before it are kept.
                val map = JsonUtils.fromJsonToMap(String(data))
                map["rid"]?.let { rid = (it as JsonElement).asInt }
                map["messageType"]?.let { messageType = (it as JsonElement).asString }
                map["receiveId"]?.let { receiveId = (it as JsonElement).asInt }
                map["receiveName"]?.let { receiveName = (it as JsonElement).asString }
                map["sendId"]?.let { sendId = (it as JsonElement).asInt }
                map["sendName"]?.let { sendName = (it as JsonElement).asString }
                map["groupId"]?.let { _groupId = (it as JsonElement).asString }
                map["packageType"]?.let { packageType = (it as JsonElement).asInt }
                map["isEnd"]?.let { isEnd = (it as JsonElement).asBoolean }

                val user = V2TIMManager.getInstance().loginUser
                // The ids are compared as strings. For example, user "7" with sendId 7 and
                // receiveId 9 takes the third branch.
                display = if (user == sendId.toString() && user == receiveId.toString()) "你领取了自己的红包"
                else if(user != sendId.toString() && user == receiveId.toString()) "你领取了${sendName}的红包"
                else if(user == sendId.toString() && user != receiveId.toString()) "${receiveName}领取了你的红包"
                else ""

            } catch (e: Throwable) {
                // Errors are only printed and are not rethrown.
                e.printStackTrace()
            }
        }
    }

}
