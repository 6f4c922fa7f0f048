/*
 * Settings screen for a one-to-one chat with the user whose ID arrives as the "chatId" extra.
 * onCreate starts several asynchronous lookups through sbtx and fills the views in their
 * callbacks. It sets the avatar, remark and switch listeners only after the data they use has
 * arrived. The friend lookup is nested inside the profile lookup, so the name first shows the
 * plain nickname and may then be replaced with one that includes the remark. The companion helpers
 * read chatId and sbtx from the activity they are given.
 */
package com.zaldevan.yeyu.ui.friendSettings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import coil.load
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityFriendSettingsBinding
import com.zaldevan.yeyu.services.AccountService
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.inbox.MessagesFragment
import com.zaldevan.yeyu.ui.settings.ClearChatLogDialog
import com.zaldevan.yeyu.ui.support.ReportAbuseActivity
import app.chat.ConversationCallback
import friend.PinConversationSwitchListener
import friend.ReceiveMessageSwitchListener
import friend.RemarkEditClickListener
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class UserSettingsActivity : BaseActivity() {
    override val di by closestDI()
    val sbtx: 傻逼腾讯 by instance()
    /**
     * Read lazily on first use. The non-null assertion throws if the activity was started without
     * a "chatId" extra.
     */
    val chatId by lazy { intent.getStringExtra("chatId")!! }
    val accountService: AccountService by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityFriendSettingsBinding.inflate(layoutInflater).apply {
            addBindingView(this)
            setToolbarTitle("私聊详情")
                sbtx.getUserFullInfo(chatId) {
                    ivAvatar.load(it.faceUrl)
                    ivAvatar.setOnClickListener(UserSettingsClickListener(this@UserSettingsActivity, it))
                    tvName.text = it.nickName
                    tvId.text = it.userID
                    sbtx.getFriendInfo(chatId) { info ->
                        btnDelete.setOnClickListener(DeleteFriendClickListener(this, this@UserSettingsActivity))
                        if (info != null) {
                            if (info.friendRemark.isNotEmpty()) {
                                // Example: nickname "Ann" with remark "A" shows as "Ann\t(A)",
                                // which replaces the name set from the full profile.
                                tvName.text = info.userProfile.nickName + "\t" + "(${info.friendRemark})"
                            } else tvName.text = info.userProfile.nickName
                            llRemark.setOnClickListener(RemarkEditClickListener(info, this, this@UserSettingsActivity))
                        }
                    }
                }

            sbtx.conversationManager.getConversation(
                TUIGroupUtils.getConversationIdByUserId(chatId, false),
                ConversationCallback(
                    sbtx,
                ) { conv ->
                    swTop.apply {
                        isChecked = conv.isPinned
                        setOnClickListener(PinConversationSwitchListener(this@UserSettingsActivity, conv, this))
                    }
                    swDnd.apply {
                        // Only receive option 2 counts as do-not-disturb; any other value leaves
                        // the switch off.
                        isChecked = conv.recvOpt == 2 //消息接收
                        setOnClickListener(ReceiveMessageSwitchListener(this, this@UserSettingsActivity))
                    }
                    swBlock.apply {
                        // This is a separate asynchronous lookup, so the click listener below can
                        // be set before the switch shows the real blacklist state.
                        sbtx.isInBlackList(chatId) {
                            isChecked = it
                        }
                        setOnClickListener(
                            //该监听器负责黑名单切换
                            UserSettingsClickListener(this, this@UserSettingsActivity)
                        )
                    }
                }
            )
            llFindLog.setOnClickListener { }
            llReport.setOnClickListener { openReportAbuse(this@UserSettingsActivity) }
            llClearLog.setOnClickListener { showClearChatLogDialog(this@UserSettingsActivity) }
        }
    }

    companion object {
        private fun showClearChatLogDialog(
            activity: UserSettingsActivity,
        ) {
            ClearChatLogDialog(
                activity, activity.layoutInflater
            ) {
                // Both calls pass null callbacks, so a failure is not reported here. The result is
                // set to OK before the activity moves to MainActivity.
                activity.sbtx.conversationManager.deleteConversation("c2c_${activity.chatId}", null)
                activity.sbtx.messageManager.clearC2CHistoryMessage(activity.chatId, null)
                activity.setResult(Activity.RESULT_OK)
                // Refreshes that conversation in the messages list only if its instance is still
                // held.
                MessagesFragment.getInstance()?.get()?.updateAllMsg("c2c_${activity.chatId}")
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("tab", 1)  // 切换到第二个 tab
                activity.startActivity(intent)
                activity.finishAfterTransition()
            }.show()
        }

        fun openReportAbuse(activity: UserSettingsActivity) {
            val intent = Intent(activity, ReportAbuseActivity::class.java)
            intent.putExtra("extra_target_type", "user")
            intent.putExtra("extra_target_id", activity.chatId)
            activity.startActivity(intent)
        }
    }
}
