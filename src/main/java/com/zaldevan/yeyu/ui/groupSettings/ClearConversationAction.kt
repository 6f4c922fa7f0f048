/*
 * Deletes this group's conversation behind a progress dialog, then refreshes the open group chat
 * and the inbox once the callback runs. The dialog lives on the activity so the callback can
 * dismiss it.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.app.ProgressDialog
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.zaldevan.yeyu.ui.inbox.MessagesFragment
import group.ClearHistoryCallback

class ClearConversationAction(private val activity: GroupSettingsActivity) : () -> Unit {
    override fun invoke() {
        // An earlier dialog is dismissed first, because reassigning the field would otherwise lose
        // the only reference to it.
        activity.progressDialog?.dismiss()
        activity.progressDialog = ProgressDialog.show(activity, "", "正在清除...")
        activity.sbtx3.conversationManager.deleteConversation(
            "group_${activity.groupId}",
            ClearHistoryCallback(activity, object : () -> Unit {
                override fun invoke() {
                    activity.progressDialog?.dismiss()
                    TUIGroupChatActivity.updateAllMsg()

                    val cid = "group_${activity.groupId}"
                    // If the inbox fragment reference is null or cleared, its refresh is skipped.
                    MessagesFragment.fragmentRef?.get()?.updateAllMsg(cid)
                }
            })
        )
    }
}
