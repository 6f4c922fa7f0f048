/*
 * Builds the account-security screen and wires three actions: an unregister dialog that logs out,
 * a launch of ChangePasswordActivity, and a message-clearing chain. Clearing is a sequence of SDK
 * callbacks, each started by the previous one. It deletes conversations, clears every joined
 * group's history, clears friend histories, and then shows a success toast. The progressDialog
 * field is shared across these steps: the first step sets it, and the final step or any onError
 * dismisses it. SDK work runs on Dispatchers.IO, and each hand-off to the next step switches back
 * to Main.
 */
package com.zaldevan.yeyu.ui.settings

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.dialog3.UnregisterDialog
import app.ui.ImageUtils
import com.cdzanni.xyhw.R
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zaldevan.yeyu.MyApplication
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivitySafeBinding
import com.zaldevan.yeyu.services.AccountService
import com.zaldevan.yeyu.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class SafeActivity : BaseActivity() {
    /**
     * The retained container extends parentDI and survives configuration changes, so service,
     * settings and sbtx resolve from it.
     */
    override val di: DI by retainedDI { extend(parentDI) }
    private val service: AccountService by instance()
    private val settings: Settings by instance()
    private val sbtx: 傻逼腾讯 by instance()

    /**
     * The result callback is empty, so this launcher only opens the password screen and ignores
     * whatever it returns.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private lateinit var binding: ActivitySafeBinding
    /**
     * This is null until the first clear starts. It is shown at the start of ClearMessagesAction
     * and dismissed either by the success step or by any onError.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySafeBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("账户安全")
        binding.btUnregist.setOnClickListener { showClearDialog(this) }
        binding.llModPassword.setOnClickListener { launcher.launch(Intent(this, ChangePasswordActivity::class.java)) }
        binding.llCleanMessage.setOnClickListener {
            ClearMessagesAction(this).invoke()
        }
    }

    /**
     * Implementing () -> Unit lets onCreate call it like a function, and holding the activity
     * gives it access to the private fields and helpers.
     */
    internal class ClearMessagesAction(private val activity: SafeActivity) : () -> Unit {
        override fun invoke() {
            // UI — "正在清除..." ProgressDialog.
            activity.progressDialog = ProgressDialog.show(activity.activity, "", "正在清除...")

            // Deferred 3 s "清除成功" toast, run as the final step of the chain.
            val showSuccess: () -> Unit = {
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    // The clear calls before this step pass null callbacks, so the chain does not
                    // wait for their results. The dialog simply stays up for a fixed 3000 ms
                    // before the toast.
                    delay(3000)
                    activity.progressDialog?.dismiss()
                    ImageUtils.showToast(activity, String.format("清除成功"))
                }
            }

            // After group histories are cleared: clear friend histories.
            val chainAfterHistoryClear: () -> Unit = {
                activity.sbtx.friendshipManager.getFriendList(
                    object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
                        override fun onSuccess(friendList: List<V2TIMFriendInfo>?) {
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                activity.clearFriendHistory(friendList, activity, showSuccess)
                            }
                        }

                        override fun onError(code: Int, msg: String?) {
                            activity.progressDialog?.dismiss()
                            ImageUtils.showToast(activity, "${code} ${msg}")
                        }
                    }
                )
            }

            // This is the second step and runs on Main after conversations are deleted. It fetches
            // joined groups and hands chainAfterHistoryClear on as the next step.
            val chainAfterConversationClear: () -> Unit = {
                activity.sbtx.groupManager.getJoinedGroupList(
                    object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
                        override fun onSuccess(groupList: List<V2TIMGroupInfo>?) {
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                activity.clearGroupHistory(groupList, activity, chainAfterHistoryClear)
                            }
                        }

                        override fun onError(code: Int, msg: String?) {
                            activity.progressDialog?.dismiss()
                            ImageUtils.showToast(activity, "${code} ${msg}")
                        }
                    }
                )
            }

            // The chain starts here and always runs in the order conversations, then groups, then
            // friends, then the success toast.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                // Offset 0 with a count of Int.MAX_VALUE asks for the whole conversation list in
                // one page.
                activity.sbtx.conversationManager.getConversationList(0, Int.MAX_VALUE,
                    object : V2TIMValueCallback<V2TIMConversationResult> {
                        override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                v2TIMConversationResult?.conversationList?.let { conversations ->
                                    val filteredConversations = mutableListOf<V2TIMConversation>()

                                    // 遍历原始列表并过滤
                                    for (conversation in conversations) {
                                        // A conversation is kept only if its userID equals one of
                                        // these two literals; every other conversation is deleted.
                                        if (!(conversation.userID == "88888888" || conversation.userID == "66666666")) {
                                            filteredConversations.add(conversation)
                                        }
                                    }
                                    for (i in filteredConversations) {
                                        activity.sbtx.conversationManager.deleteConversation(
                                            i.conversationID,
                                            null,
                                        )
                                    }
                                }

                                // If the result or its list is null, deletion is skipped but the
                                // chain still moves on to the group step.
                                withContext(Dispatchers.Main) {
                                    chainAfterConversationClear()
                                }
                            }
                        }

                        // A failure here ends the chain: the dialog is dismissed, the code and
                        // message are toasted, and the later steps never run.
                        override fun onError(code: Int, msg: String?) {
                            activity.progressDialog?.dismiss()
                            ImageUtils.showToast(activity, "${code} ${msg}")
                        }
                    })
            }
        }
    }

    companion object {
        /**
         * It sits in the companion, so it takes the activity explicitly. On confirm, it passes
         * launchRequest one lambda for the service logout and one for the app-level logout.
         */
        private fun showClearDialog(activity: SafeActivity) {
            val dialog = UnregisterDialog(activity.activity) {
                launchRequest(
                    activity.lifecycleScope,
                    activity.activity,
                    { activity.service.logout() },
                    { MyApplication.app.logout() },
                )
                Unit
            }
            dialog.setFullWidth()
            // The !! means this throws if the dialog has no window at this point.
            dialog.window!!.setWindowAnimations(R.style.dialogWindowAnimButtomToTop)
            dialog.show()
        }
    }
    // Helper for ClearMessagesAction — clear friend histories.
    internal suspend fun clearFriendHistory(
        friendList: List<V2TIMFriendInfo>?,
        activity: SafeActivity,
        next: () -> Unit
    ) {
        // A null friend list skips clearing but still calls next, so the success toast is still
        // reached.
        friendList?.let {
            val filteredFriends = mutableListOf<V2TIMFriendInfo>()

            // 遍历原始列表并过滤
            for (friendInfo in friendList) {
                // The same two userIDs excluded from conversation deletion are skipped here too,
                // so their C2C histories remain.
                if (!(friendInfo.userID == "88888888" || friendInfo.userID == "66666666")) {
                    filteredFriends.add(friendInfo)
                }
            }
            for (friendInfo in filteredFriends) {
                activity.sbtx.messageManager.clearC2CHistoryMessage(
                    friendInfo.userID,
                    null
                )
            }
        }
        // next touches the UI (dialog, toast, or the next SDK step), so it runs on Main.
        withContext(Dispatchers.Main) {
            next()
        }
    }

    // Helper for ClearMessagesAction — clear group histories then run the next step.
    internal suspend fun clearGroupHistory(
        groupList: List<V2TIMGroupInfo>?,
        activity: SafeActivity,
        next: () -> Unit
    ) {
        // Unlike the friend step, no group is filtered out: every joined group's history is
        // cleared. A null list still falls through to next.
        groupList?.let {
            for (groupInfo in groupList) {
                activity.sbtx.messageManager.clearGroupHistoryMessage(
                    groupInfo.groupID,
                    null
                )
            }
        }
        withContext(Dispatchers.Main) {
            next()
        }
    }

}
