package com.zaldevan.yeyu.ui.groupSettings

import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.runWithErrorHandling

/**
 * 执行邀请成员的完整流程。
 */
fun inviteMembersToGroup(activity: GroupSettingsActivity, newIds: ArrayList<String>) {
    // lifecycleScope ties the invite work to the activity, so it is cancelled when the activity is
    // destroyed.
    runWithErrorHandling(
        activity.lifecycleScope,
        activity,
        inviteMembersBlock(activity, newIds),
        inviteMembersErrorBlock(activity),
    )
}
