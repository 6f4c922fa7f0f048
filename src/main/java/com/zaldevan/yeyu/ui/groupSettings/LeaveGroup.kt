/*
 * Quits the group in the IM layer, then removes the login user on the server, then closes the
 * screen.
 */
package com.zaldevan.yeyu.ui.groupSettings

import com.zaldevan.yeyu.data.quitGroup
import com.zaldevan.yeyu.entities.ReqDeleteGroupMember

suspend fun GroupSettingsActivity.leaveGroup() {
    sbtx3.quitGroup(groupId)
    friendService.deleteGroupMember(
        ReqDeleteGroupMember(groupId, listOf(sbtx3.imManager.loginUser))
    )
    this.finishAfterTransition()
}
