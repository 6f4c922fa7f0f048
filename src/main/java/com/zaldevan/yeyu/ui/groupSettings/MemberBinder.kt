/*
 * Stateless binder that passes a group member to the holder's bindMember; as an object, it keeps
 * no per-row state.
 */
package com.zaldevan.yeyu.ui.groupSettings

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.zaldevan.yeyu.adapter.GroupMemberHolder

object MemberBinder : (GroupMemberHolder, V2TIMGroupMemberFullInfo) -> Unit {
    override fun invoke(holder: GroupMemberHolder, member: V2TIMGroupMemberFullInfo) {
        holder.bindMember(member)
    }
}
