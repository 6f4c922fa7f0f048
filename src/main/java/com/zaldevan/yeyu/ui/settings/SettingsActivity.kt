/*
 * Backs the settings screen: it wires each row to a preference write, a child screen, a web page
 * or a confirmation dialog, and runs the chat-history wipe and logout flows against the IM SDK
 * through sbtx. Clearing is a chain of callbacks: conversations are deleted first, then joined
 * groups are fetched and their history cleared, then friends are fetched and their one-to-one
 * history cleared, and finishClear runs last. Every stage shares the progressDialog field, which
 * any SDK error dismisses before showing the error code and description as a toast. Logout,
 * whether chosen here or reported by a child screen, clears the stored token before calling
 * TUILogin.logout.
 */
package com.zaldevan.yeyu.ui.settings

import com.zaldevan.yeyu.ui.profile.FeedbackActivity
import com.zaldevan.yeyu.ui.support.SupportActivity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivitySettingsBinding
import com.zaldevan.yeyu.entities.RespUser
import com.zaldevan.yeyu.services.AppService
import com.zaldevan.yeyu.services.FriendService
import com.zaldevan.yeyu.services.RetrofitHelper
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import app.ui.ImageUtils

class SettingsActivity : BaseActivity() {
    /**
     * Created by clearMessages and dismissed either by an error callback or by finishClear; it
     * stays null until the first clear starts.
     */
    private var progressDialog: ProgressDialog? = null
    override val di: DI by closestDI()
    private val sbtx: 傻逼腾讯 by instance()
    private val settings: Settings by instance()
    private val service: FriendService by instance()
    private val appService: AppService by instance()
    /**
     * Shared by the switch-account and sign-off screens; only a RESULT_OK return triggers the
     * local logout below, and any other result leaves the session as it is.
     */
    val secLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            //退出
            val intent = Intent().apply {
                putExtra("quit", true)
                putExtra("extra_action", "action_logout")
            }
            // The result is set here because finishAfterTransition follows at once, without
            // waiting for the asynchronous TUILogin.logout callback.
            setResult(RESULT_OK, intent)
            settings.edit {
                // Writing null under the token key replaces the stored token value.
                putString(settings.token.key(), null)
            }
            TUILogin.logout(logoutCallback())
            finishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingsBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("设置")
        binding.btnSwitchAccount.setOnClickListener { secLauncher.launch(Intent(this, SwitchAccountActivity::class.java)) }
        binding.btnModifyPasswd.setOnClickListener { startActivity(Intent(this, ChangePasswordActivity::class.java)) }
        // Each switch is seeded from its stored value before its listener is attached, so this
        // first assignment does not write the preference back.
        binding.swSound.isChecked = settings.sound.get()
        binding.swSound.setOnCheckedChangeListener { _, isChecked -> setSoundPref(this, isChecked) }
        binding.swVibrate.isChecked = settings.vibrate.get()
        binding.swVibrate.setOnCheckedChangeListener { _, isChecked -> setVibratePref(this, isChecked) }
        binding.btnPrivacy.setOnClickListener { startWeb("隐私政策", "${RetrofitHelper.BASE_URL}/protocol/privacy.html") }
        binding.btnFeedback.setOnClickListener { startActivity(Intent(this, FeedbackActivity::class.java)) }
        binding.btnSupport.setOnClickListener { startActivity(Intent(this, SupportActivity::class.java)) }
        binding.btnAbout.setOnClickListener { startActivity(Intent(this, AboutActivity::class.java)) }
        // Show the badge on "about" when a newer Android version is available
        launchRequest(lifecycleScope, this, { appService.findVersion() }) {
            binding.aboutBadge.isVisible = it.androidVersion > 1
        }
        binding.btnClear.setOnClickListener {
            customDialog {
                setMessage("是否确认清除聊天记录")
                setPositiveButton { clearMessages() }
                setNegativeButton()
            }.show()
        }
        binding.btnSignoff.setOnClickListener {
            customDialog {
                setMessage("是否确认注销错")
                setPositiveButton("注销") { signOff() }
                setNegativeButton()
            }.show()
        }
        binding.btnQuit.setOnClickListener {
            customDialog {
                setMessage("是否确认退出登录")
                setPositiveButton { logout() }
                setNegativeButton()
            }.show()
        }
    }

    /**
     * Runs the clearing stages in sequence; each stage calls its onDone only on success, so a
     * failure stops the chain with the dialog already dismissed.
     */
    fun clearMessages() {
        progressDialog = ProgressDialog.show(this, "", "正在清除...")
        clearConversationMsg {
            clearAllMsg { finishClear() }
        }
    }

    private fun clearConversationMsg(onDone: () -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Starts at index 0 with Int.MAX_VALUE as the count, so one request asks for the whole
            // conversation list.
            sbtx.conversationManager.getConversationList(0, Int.MAX_VALUE, object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onError(code: Int, desc: String?) {
                    progressDialog?.dismiss()
                    ImageUtils.showToast(this@SettingsActivity, "$code $desc")
                }

                override fun onSuccess(p: V2TIMConversationResult?) {
                    // The result arrives in an SDK callback outside the first coroutine, so a new
                    // IO coroutine runs the deletions and then hops to Main for onDone.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Keep the conversations of the two built-in system accounts
                        p?.conversationList?.filterNot { it.userID == "88888888" || it.userID == "66666666" }?.forEach {
                            // A null callback is passed, so the chain moves on once the calls are
                            // issued, without waiting for their results.
                            sbtx.conversationManager.deleteConversation(it.conversationID, null)
                        }
                        withContext(Dispatchers.Main) { onDone() }
                    }
                }
            })
        }
    }

    private fun clearAllMsg(onDone: () -> Unit) {
        sbtx.groupManager.getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
            override fun onError(code: Int, desc: String?) {
                progressDialog?.dismiss()
                ImageUtils.showToast(this@SettingsActivity, "$code $desc")
            }

            // A null group list still reaches clearGroupMsg, where the safe call skips the loop
            // and onDone moves on to the friend stage.
            override fun onSuccess(groups: List<V2TIMGroupInfo>?) {
                clearGroupMsg(groups) {
                    sbtx.friendshipManager.getFriendList(friendCallback(onDone))
                }
            }
        })
    }

    /**
     * Built per call so that each callback object captures the onDone continuation it was given.
     */
    private fun friendCallback(onDone: () -> Unit) = object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
        override fun onError(code: Int, desc: String?) {
            progressDialog?.dismiss()
            ImageUtils.showToast(this@SettingsActivity, "$code $desc")
        }

        override fun onSuccess(friends: List<V2TIMFriendInfo>?) {
            clearFriendMsg(friends, onDone)
        }
    }

    internal fun clearGroupMsg(groups: List<V2TIMGroupInfo>?, onDone: () -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Each group history is cleared with a null callback, so no per-group result is
            // observed here.
            groups?.forEach { sbtx.messageManager.clearGroupHistoryMessage(it.groupID, null) }
            withContext(Dispatchers.Main) { onDone() }
        }
    }

    internal fun clearFriendMsg(friends: List<V2TIMFriendInfo>?, onDone: () -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            // Keep the history of the two built-in system accounts
            friends?.filterNot { it.userID == "88888888" || it.userID == "66666666" }?.forEach {
                sbtx.messageManager.clearC2CHistoryMessage(it.userID, null)
            }
            withContext(Dispatchers.Main) {
                onDone()
            }
        }
    }

    private fun finishClear() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Waits 3_000 ms after the last stage before dismissing the dialog, showing the
            // success toast, starting MainActivity and finishing this screen.
            delay(3_000)
            progressDialog?.dismiss()
            ImageUtils.showToast(this@SettingsActivity, "清除成功")
            startActivity(Intent(this@SettingsActivity, MainActivity::class.java))
            finishAfterTransition()
        }
    }

    private fun signOff() {
        // Reuses secLauncher, so a RESULT_OK from SignOffActivity logs out the same way a
        // confirmed account switch does.
        secLauncher.launch(Intent(this, SignOffActivity::class.java))
    }

    fun logout() {
        // The token is cleared before the SDK logout, so it is gone even if TUILogin reports an
        // error and the screen stays open.
        settings.edit { putString(settings.token.key(), null) }
        TUILogin.logout(logoutCallback())
    }

    private fun logoutCallback() = object : V2TIMCallback {
        override fun onError(code: Int, desc: String?) {
            ImageUtils.showToast(this@SettingsActivity, desc ?: "退出登录失败")
        }

        override fun onSuccess() {
            // Only the logout action extra is set here; unlike the secLauncher path, no quit extra
            // is added.
            setResult(RESULT_OK, Intent().apply { putExtra("extra_action", "action_logout") })
            lifecycleScope.launch {
                // Emitting a RespUser with every constructor argument null replaces the current
                // user in the shared userFlow before the screen finishes.
                globalViewModel.userFlow.emit(RespUser(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
                finishAfterTransition()
            }
        }
    }

    companion object {
        /**
         * Kept in the companion and given the activity explicitly, so the switch listeners write
         * through that instance's settings.
         */
        private fun setSoundPref(context: SettingsActivity, sound: Boolean) {
            context.settings.edit { putBoolean(context.settings.sound.key(), sound) }
        }

        private fun setVibratePref(context: SettingsActivity, vibrate: Boolean) {
            context.settings.edit { putBoolean(context.settings.vibrate.key(), vibrate) }
        }
    }
}
