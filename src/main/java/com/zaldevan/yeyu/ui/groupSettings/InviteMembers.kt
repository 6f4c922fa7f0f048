/*
 * Sends the selected user ids as one comma-joined request, e.g. ["a","b"] becomes "a,b".
 */
package com.zaldevan.yeyu.ui.groupSettings

import com.zaldevan.yeyu.entities.ReqAddGroupMember

suspend fun GroupSettingsActivity.inviteMembers(res: ArrayList<String>) = friendService.addGroupMember(
    ReqAddGroupMember(
        groupId, res.joinToString(",")
    )
)
