package com.zaldevan.yeyu

import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.data.Settings
import app.ui.ImageUtils

/**
 * Messages from "administrator" are treated as control commands, not chat. All other messages may
 * trigger a sound or vibration alert.
 */
class AdminMessageListener( val application: MyApplication,val settings:Lazy<Settings>,val viewModel: Lazy<GlobalViewModel>):V2TIMAdvancedMsgListener(){
    override fun onRecvNewMessage(message: V2TIMMessage?) {
        super.onRecvNewMessage(message)
        message?.takeIf { it.sender=="administrator" }?.let { mMessage->
            val that=this
            that.application.apply {
                mMessage.textElem.text?.takeIf { !it.isNullOrEmpty() }?.let {
                    // Non-JSON text, a missing field, or a non-integer uid throws. The error is
                    // shown as a toast, and the cleanup below still runs.
                    runCatching {
                        val json = JsonParser.parseString(it).asJsonObject
                        val type=json.getAsJsonPrimitive("type").asString
                        if(type=="passive_join_group"){
                            val groupId=json.getAsJsonPrimitive("groupId").asString
                            val msg=json.getAsJsonPrimitive("message").asString
                            joinGroup(groupId, msg)
                        }else if(type=="account_lock"){
                            val userID=json.getAsJsonPrimitive("uid").asInt
                            val msg=json.getAsJsonPrimitive("message").asString
                            // uid is compared as a string, so only the matching logged-in account
                            // is logged out.
                            if(V2TIMManager.getInstance().loginUser==userID.toString()){
                                logout(msg)
                            }
                        }
                    }.onFailure {
                        ImageUtils.showToastWithDuration(this, 0,it.message)
                    }
                }
                // The command message, its C2C history and its conversation are deleted, so admin
                // commands never stay in the chat list.
                V2TIMManager.getMessageManager().deleteMessages(listOf(mMessage),null)
                V2TIMManager.getMessageManager().clearC2CHistoryMessage(mMessage.sender,null)
                V2TIMManager.getConversationManager().deleteConversation("c2c_${mMessage.sender}",null)
            }

        }?: run {
            // Messages excluded from the last message or the unread count never alert.
            if(message?.isExcludedFromLastMessage!=true && message?.isExcludedFromUnreadCount!=true){
                this@AdminMessageListener.apply {
                    // Alerts wait until the application is initialized.
                    if(application.initialized){
                        if(settings.value.sound.get() || settings.value.vibrate.get()){
                            // The conversation ID is "c2c_<userID>" for one-to-one chats,
                            // otherwise "group_<groupID>".
                            V2TIMManager.getConversationManager().getConversationList(listOf(if(message?.userID.isNullOrEmpty()) "group_${message?.groupID}" else "c2c_${message?.userID}"),
                                ConversationNotifyCallback(viewModel)
                            )
                        }
                    }
                }
            }

        }
    }
}
