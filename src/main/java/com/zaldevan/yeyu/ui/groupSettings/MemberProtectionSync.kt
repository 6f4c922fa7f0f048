/*
 * Sets the switch from the server's group info. Only the exact value "On" checks it; missing data
 * unchecks it.
 */
package com.zaldevan.yeyu.ui.groupSettings

import androidx.appcompat.widget.SwitchCompat
import com.zaldevan.yeyu.entities.ReqGroupId

suspend fun GroupSettingsActivity.syncMemberProtection(compat: SwitchCompat) {
    compat.isChecked = friendService.getGroupInfo(ReqGroupId(groupId)).data?.memberProtection == "On"
}
