/*
 * Asks the view model to reload the activity's group info.
 */
package com.zaldevan.yeyu.ui.groupSettings

fun reloadGroupAfterKickOff(activity: GroupSettingsActivity) {
    activity.groupViewModel.initGroupInfo(activity.groupId)
}
