/*
 * Passes the group id, the group's notification text and an admin flag into an Intent.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.content.Intent
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

class GroupSettingsIntentFiller(
    private val activity: GroupSettingsActivity,
    private val groupInfo: V2TIMGroupInfo,
    private val selfMemberInfo: V2TIMGroupMemberFullInfo
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("gid", activity.groupId)
        intent.putExtra("notification", groupInfo.notification)
        // Any role other than plain member gives true, so an owner is also treated as admin.
        intent.putExtra(
            "isAdmin", (selfMemberInfo.role != GroupMemberInfo.MEMBER_ROLE_MEMBER)
        )
    }
}
