package com.zaldevan.yeyu.ui.groupSettings

import app.graphics.ListHelper
import app.ui.ImageUtils
import com.zaldevan.yeyu.data.updateGroup
import com.zaldevan.yeyu.entities.ReqGroupInfo

suspend fun updateInviteVerify(activity: GroupSettingsActivity, checked: Boolean) {
    try {
        val retrofit = getFriendService2(activity)
        val groupInfo = ReqGroupInfo(
            activity.gid, null, null, null, ListHelper.boolToString(checked)
        )
        val response = retrofit.updateGroupInfo(groupInfo)
        // The local group cache is updated only on code 200; any other code changes nothing
        // locally.
        if (response.code == 200) {
            updateGroup(activity.sbtx3, activity.gid) {
                // Builds a new map with the flag and assigns it back, leaving the old map
                // unmodified.
                val customInfo = HashMap(this.customInfo)
                customInfo["inviteVerify"] =
                    ListHelper.boolToString(checked).toByteArray()
                this.customInfo = customInfo
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        ImageUtils.showToast(activity, e.message)
        // 失败时恢复开关状态
        activity.binding.swInvite.isChecked = !checked
    }
}
