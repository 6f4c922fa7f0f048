/*
 * Fills a member profile intent with the member's user ID, the activity's group ID, the
 * group2Profile flag and source 4; it matches MemberProfileIntent except that isAdmin is false.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.content.Intent
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

class MemberProfileIntentNotAdmin(private val member: V2TIMGroupMemberFullInfo,
                                  private val activity: GroupSettingsActivity) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.apply {
            putExtra("chatId", member.userID)
            putExtra("gid", activity.groupId)
            putExtra("group2Profile", true)
            putExtra("isAdmin", false)
            putExtra("source", 4)
        }
    }
}
