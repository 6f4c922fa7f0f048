/*
 * Sends the member-protection setting to the group as an on/off value, using launchRequest in the
 * caller's scope with an empty success step. If that throws here, the error is shown and the
 * privacy switch is reverted.
 */
package com.zaldevan.yeyu.ui.groupSettings

import com.zaldevan.yeyu.data.toOnOff
import app.ui.ImageUtils
import com.zaldevan.yeyu.entities.ReqGroupInfo
import com.zaldevan.yeyu.launchRequest
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.setMemberProtection(activity: GroupSettingsActivity, checked: Boolean) {
    try {
        launchRequest(this, activity, {
            val retrofit = activity.friendService
            val groupInfo = ReqGroupInfo(
                activity.groupId, null, checked.toOnOff(), null, null
            )
            retrofit.updateGroup(groupInfo)
        }, {
        })
    } catch (e: Throwable) {
        e.printStackTrace()
        ImageUtils.showToast(activity, e.message)
        // This sets the switch back opposite to the requested value.
        activity.binding.swPrivacy.isChecked = !checked
    }
}
