package com.zaldevan.yeyu.ui.groupSettings

import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.launchRequest

/**
 * 执行邀请成员的完整流程。
 */
fun inviteMembersToGroup(activity: GroupSettingsActivity, newIds: ArrayList<String>) {
    // lifecycleScope ties the invite work to the activity, so it is cancelled when the activity is
    // destroyed.
    // A code other than 200 shows the server's message instead.
    launchRequest(
        activity.lifecycleScope,
        activity,
        { activity.inviteMembers(newIds) },
        { sent -> activity.onInviteSent(sent) },
    )
}
