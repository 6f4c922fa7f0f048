/*
 * Handles the IM's answer to a friend request sent from AddFriendActivity. A refusal code ends
 * with a toast. A result code of 0 posts a custom tips message into the chat with activity.chatId,
 * and any other success code shows a "sent" toast. After either branch, the activity result is set
 * to OK and a friend record is saved through ImFriendRepository.
 */
package com.zaldevan.yeyu.ui.friends

import app.ui.ImageUtils

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTips
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.zaldevan.yeyu.data.ImFriendInfo
import com.zaldevan.yeyu.data.ImFriendRepository
import kotlinx.coroutines.launch

class FriendApplyCallback(private val activity: AddFriendActivity, private val remark: String?) : V2TIMValueCallback<V2TIMFriendOperationResult> {

    override fun onSuccess(data: V2TIMFriendOperationResult?) {
        // Code 30516 shows the refusal toast and returns, so no second toast follows.
        if (data != null && data.resultCode == 30516) {
            ImageUtils.showToast(activity, "对方拒绝添加好友")
            return
        }

        // The tips object is built on every non-refused success, but it is only sent when
        // resultCode is 0.
        val customTips = CustomTips()
        customTips.display = "我们已经是好友了"

        if (data != null && data.resultCode == 0) {

            // Gson turns the tips into JSON for the message body, and the display text and its
            // UTF-8 bytes are passed with it. The callbacks after the push info are empty, so
            // nothing here reacts if the send fails.
            activity.sbtx.sendMessage(
                ChatMessageBuilder.buildCustomMessage(
                    Gson().toJson(customTips), customTips.display,
                    customTips.display.toByteArray(Charsets.UTF_8)
                ).v2TIMMessage,
                activity.chatId, false, V2TIMOfflinePushInfo(), { _, _ -> }, {}, {})


        } else {
            ImageUtils.showToast(activity, "发送成功")
        }

        // OK is returned unless the application was refused.
        activity.setResult(Activity.RESULT_OK)

        // The record is stored on every onSuccess except a refusal.
        activity.lifecycleScope.launch {
            ImFriendRepository().add(ImFriendInfo(
                userId = activity.chatId,
                nikeName = activity.nickname,
                faceUrl = activity.faceUrl,
                friendRemark = remark
            ))
        }
    }

    override fun onError(i: Int, s: String?) {}

}
