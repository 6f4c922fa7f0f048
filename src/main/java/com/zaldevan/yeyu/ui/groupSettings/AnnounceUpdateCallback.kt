/*
 * Copies the "input.result" extra of a finished screen into the group's notification and the
 * announcement text view; with no result data, both receive null.
 */
package com.zaldevan.yeyu.ui.groupSettings

import androidx.activity.result.ActivityResult
import com.tencent.imsdk.v2.V2TIMGroupInfo

class AnnounceUpdateCallback(private val result: ActivityResult, private val activity: GroupSettingsActivity) : (V2TIMGroupInfo) -> Unit {
    override fun invoke(groupInfo: V2TIMGroupInfo) {
        val newNotice = result.data?.getStringExtra("input.result")
        groupInfo.notification = newNotice
        activity.binding.tvGroupAnnounce.text = newNotice
    }
}
