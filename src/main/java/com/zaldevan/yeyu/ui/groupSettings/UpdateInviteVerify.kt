package com.zaldevan.yeyu.ui.groupSettings

import com.zaldevan.yeyu.data.toOnOff
import app.ui.ImageUtils
import com.zaldevan.yeyu.data.refreshGroupInfo
import com.zaldevan.yeyu.entities.ReqGroupInfo

suspend fun updateInviteVerify(activity: GroupSettingsActivity, checked: Boolean) {
    try {
        val retrofit = activity.friendService
        val groupInfo = ReqGroupInfo(
            activity.groupId, null, null, null, checked.toOnOff()
        )
        val response = retrofit.updateGroup(groupInfo)
        // The local group cache is updated only on code 200; any other code restores the
        // switch state.
        if (response.code == 200) {
            activity.sbtx3.refreshGroupInfo(activity.groupId) { info ->
                // Builds a new map with the flag and assigns it back, leaving the old map
                // unmodified.
                val customInfo = HashMap(info.customInfo)
                customInfo["inviteVerify"] =
                    checked.toOnOff().toByteArray()
                info.customInfo = customInfo
            }
        } else {
            // checked is the inverse of the switch, so the switch goes back to checked.
            activity.binding.swInvite.isChecked = checked
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        ImageUtils.showToast(activity, e.message)
        // 失败时恢复开关状态
        activity.binding.swInvite.isChecked = checked
    }
}
