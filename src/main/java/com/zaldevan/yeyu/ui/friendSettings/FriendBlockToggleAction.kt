/*
 * Picks one of two actions from the block switch's checked state at the time of the call, then
 * goes back to the main screen. If the switch is checked, it removes the chat partner from the
 * blacklist. If not, it deletes them as a friend. Both paths show the same toast, remove the local
 * one-to-one conversation "c2c_<chatId>" and finish the activity. The friend-deletion path also
 * sends ReqFriendUpdate(chatId, 0L) to the account service before it leaves. The chatId, sbtx and
 * accountService all come from the activity passed in.
 */
package com.zaldevan.yeyu.ui.friendSettings

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.chat.ActionCallback
import app.ui.ImageUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService
import com.zaldevan.yeyu.databinding.ActivityFriendSettingsBinding
import com.zaldevan.yeyu.entities.ReqFriendUpdate
import com.zaldevan.yeyu.ui.MainActivity
import kotlinx.coroutines.launch

internal class FriendBlockToggleAction(
    private val binding: ActivityFriendSettingsBinding,
    private val activity: UserSettingsActivity
) : () -> Unit {
    override fun invoke() {
        if (binding.swBlock.isChecked) {
            V2TIMManager.getFriendshipManager().deleteFromBlackList(
                listOf(activity.chatId),
                ActionCallback {
                    ImageUtils.showToast(activity, "删除成功")
                    // This runs only after the call above succeeds.
                    TUIConversationService.getInstance().conversationEventListener?.deleteConversation(
                        "c2c_" + activity.chatId
                    )
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finishAfterTransition()
                }
            )
        } else {
            activity.sbtx.deleteFriends(listOf(activity.chatId)) {
                ImageUtils.showToast(activity, "删除成功")
                // This runs only after the call above succeeds.
                TUIConversationService.getInstance().conversationEventListener?.deleteConversation(
                    "c2c_" + activity.chatId
                )
                // Navigation runs in the same coroutine after updateFriend, so the activity only
                // leaves once that call returns without throwing. Because the coroutine is in
                // lifecycleScope, it is cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch {
                    activity.accountService.updateFriend(
                        ReqFriendUpdate(activity.chatId, 0L)
                    )
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finishAfterTransition()
                }
            }
        }
    }
}
