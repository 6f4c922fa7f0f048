package com.zaldevan.yeyu.ui.groupSettings

import app.graphics.ListHelper
import app.ui.ImageUtils
import com.zaldevan.yeyu.entities.ReqGroupInfo
import com.zaldevan.yeyu.runWithErrorHandling
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.setMemberProtection(activity: GroupSettingsActivity, checked: Boolean) {
    try {
        runWithErrorHandling(this, activity, {
            val retrofit = getFriendService2(activity)
            // Only the third field is set; updateInviteVerify sends its flag in the fifth.
            val groupInfo = ReqGroupInfo(
                activity.gid, null, ListHelper.boolToString(checked), null, null
            )
            retrofit.updateGroupInfo(groupInfo)
        }, {
        })
    } catch (e: Throwable) {
        e.printStackTrace()
        ImageUtils.showToast(activity, e.message)
        // Restores swPrivacy to its state before the toggle.
        activity.binding.swPrivacy.isChecked = !checked
    }
}
