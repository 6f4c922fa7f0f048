/*
 * Attaches the group info and the current user's own membership record to an Intent under two
 * fixed keys.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.content.Intent
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

class GroupInfoIntentFiller(
    private val groupInfo: V2TIMGroupInfo,
    private val selfMemberInfo: V2TIMGroupMemberFullInfo
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("groupInfo", groupInfo)
        intent.putExtra("selfInGroup", selfMemberInfo)
    }
}
