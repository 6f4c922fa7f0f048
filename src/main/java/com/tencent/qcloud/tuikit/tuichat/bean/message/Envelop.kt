/*
 * Turns a custom IM message into red packet fields and a display string. onProcessMessage reads
 * the custom element's bytes as JSON and passes its pushData field through AesCipher.transform. It
 * copies the known keys from the result into the fields and builds display from describe and
 * packageType. Finally, the message's local custom int can replace display with a status text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message

import androidx.annotation.Keep
import app.chat.AesCipher
import app.util4.JsonUtils
import com.google.gson.JsonElement
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.serialization.Serializable

@Serializable
@Keep
class Envelop : TUIMessageBean() {
    var rid  : Int = 0// 红包id
    var sendId  : Int = 0// 发送者id
    var receiveId  : Int = 0// 接收者id
    var _groupId  : String = ""// 群id
    var messageType  : String = ""// 消息类型
    var describe  : String = "" // 红包描述
    var packageType  : Int = 0
    var pushData  : String = "" // 透传数据
    var money  : Double = 0.0
    /**
     * A val fixed to the companion constant, so parsing never changes it.
     */
    val businessID : String = BUSINESS_ID
    var display : String = "[红包]"

    override fun onGetDisplayString(): String {
        return display
    }

    companion object{
        const val BUSINESS_ID = "custom_redPacket_message"
    }

    override fun onProcessMessage(message: V2TIMMessage?) {
        // A null message, custom element or data returns early, leaving display as "[红包]".
        val customElem = message?.customElem ?: return
        val data = customElem.data ?: return
        // Any exception is caught and printed: fields already assigned keep their values, and
        // display is not recomputed.
        runCatching {
            val fromJson = JsonUtils.fromJsonToMap(String(data))
            // If pushData is absent, fields keep their defaults but display is still built, giving
            // "[红包]" for an empty describe.
            when(val element = fromJson["pushData"]) {
                is JsonElement -> {
                    // pushData carries the AES-encrypted, Base64-encoded red packet fields
                    val base64 = element.asString
                    val ascii = AesCipher.transform(false, base64)
                    println("$ascii--> it = ")
                    val map = JsonUtils.fromJsonToMap(ascii)
                    // Each key is optional; a missing key leaves the field's earlier value.
                    map["rid"]?.let {  this@Envelop.rid = (it as JsonElement).asInt }
                    map["messageType"]?.let {  this@Envelop.messageType = (it as JsonElement).asString }
                    map["sendId"]?.let {  this@Envelop.sendId = (it as JsonElement).asInt }
                    map["receiveId"]?.let {  this@Envelop.receiveId = (it as JsonElement).asInt }
                    map["describe"]?.let {  this@Envelop.describe = (it as JsonElement).asString }
                    map["groupId"]?.let {  this@Envelop._groupId = (it as JsonElement).asString }
                    map["packageType"]?.let {  this@Envelop.packageType = (it as JsonElement).asInt }
                    map["money"]?.let {  this@Envelop.money = (it as JsonElement).asDouble }
                }

                else -> {}
            }
            // For packageType 2 and describe "新年", display becomes "新年[运气红包]".
            display = when(packageType){
                2->{
                    "$describe[运气红包]"
                }
                4->{
                    "$describe[专属红包]"
                }
                else->{
                    "$describe[红包]"
                }
            }
        }.onFailure { it.printStackTrace() }
        // Runs even after a parse failure; values 2, 3 and 4 override display, while other values
        // keep it.
        if (message.getLocalCustomInt() == 2){
            display = "[红包已领取]"
        }else if (message.getLocalCustomInt() == 3){
            display = "[红包已过期]"
        }else if (message.getLocalCustomInt() == 4){
            display = "[红包已被领完]"
        }
    }


}
