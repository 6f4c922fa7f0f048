/*
 * Sends the all-mute flag to the group service. On a 200 code, it posts a custom tip to the group
 * chat naming the member and whether muting was turned on or off. Any other code, or any thrown
 * error, sets the mute switch back to the opposite of muted, undoing the tap in the UI. Thrown
 * errors also show their message as a toast.
 */
package com.zaldevan.yeyu.ui.groupSettings

import com.zaldevan.yeyu.data.toOnOff
import app.ui.ImageUtils
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTips
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.zaldevan.yeyu.entities.ReqGroupInfo
import kotlinx.coroutines.CoroutineScope

class ShutUpAllMemberAction(private val activity: GroupSettingsActivity,
                            private val muted: Boolean, private val memberFullInfo: V2TIMGroupMemberFullInfo):
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val api = activity.friendService
            // 200 is the only response code treated as success.
            val success = 200
            // muted is the switch's new state, sent as "On" / "Off".
            val info = ReqGroupInfo(activity.groupId, muted.toOnOff())
            val result = api.updateGroup(info)
            if (result.code == success) {
                // 变更内容
                val customTips = CustomTips()
                customTips.display =
                    memberFullInfo.nickName + (if (muted) "开启" else "关闭") + "了全体禁言"
                val json: String = Gson().toJson(customTips)
                // 创建实体
                val message = ChatMessageBuilder.buildCustomMessage(
                    json,
                    customTips.display,
                    customTips.display.toByteArray()
                )
                // 发送实体
                TUIGroupChatActivity.sendMsg(message)
            } else {
                // 失败的情况下 重置开关状态
                activity.binding.swSilencer.isChecked = !muted
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // The toast shows the exception's message, which may be null.
            ImageUtils.showToast(activity, e.message)
            // 失败的情况下 重置开关状态
            activity.binding.swSilencer.isChecked = !muted
        }
    }
}
