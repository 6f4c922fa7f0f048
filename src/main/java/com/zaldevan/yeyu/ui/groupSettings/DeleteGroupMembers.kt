/*
 * Removes the listed member ids from the activity's group in one call.
 */
package com.zaldevan.yeyu.ui.groupSettings

import com.zaldevan.yeyu.entities.ReqDeleteGroupMember

suspend fun deleteGroupMembers(activity: GroupSettingsActivity, memers: ArrayList<String>) = run {
    val retrofit = activity.friendService
    // Its response becomes the function's result.
    retrofit.deleteGroupMember(ReqDeleteGroupMember(activity.groupId, memers))
}
