/*
 * Shows a toast only for a non-null result, and reloads group info either way.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.widget.Toast

suspend fun GroupSettingsActivity.onInviteSent(it: Boolean?) {
    if (null != it) {
        Toast.makeText(applicationContext, "已发送邀请", Toast.LENGTH_SHORT).show()
    }
    groupViewModel.initGroupInfo(groupId)
}
