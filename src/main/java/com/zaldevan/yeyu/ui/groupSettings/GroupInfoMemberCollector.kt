/*
 * Collects the activity's member info flow and passes each emitted member, with this group info,
 * to one shared member-info binder.
 */
package com.zaldevan.yeyu.ui.groupSettings

import com.tencent.imsdk.v2.V2TIMGroupInfo

class GroupInfoMemberCollector(private val activity: GroupSettingsActivity):
        suspend (V2TIMGroupInfo) -> Unit {
    override suspend fun invoke(it: V2TIMGroupInfo) {
        val flow = activity.groupViewModel.memberInfoFlow
        val binder = MemberFullInfoBinder(activity, it)
        flow.collect { member -> binder(member) }
    }
}
