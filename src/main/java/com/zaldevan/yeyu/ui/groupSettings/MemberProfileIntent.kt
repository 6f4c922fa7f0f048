/*
 * Fills an intent for a group member's profile with the member's user ID, the activity's group ID,
 * the group2Profile flag and source 4, with isAdmin set true.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.content.Intent
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

class MemberProfileIntent(private val member: V2TIMGroupMemberFullInfo,
                          val activity: GroupSettingsActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.apply {
            putExtra("chatId", member.userID)
            putExtra("gid", activity.groupId)
            putExtra("group2Profile", true)
            putExtra("isAdmin", true)
            putExtra("source", 4)
        }
    }
}
