/*
 * Shows settings for one friend, picked by the chatId extra: a black-list switch, a delete action
 * and a report action. Each switch tap calls sbtx to add or remove, flipping the switch back on
 * failure. Deleting runs a confirm dialog, then sbtx.deleteFriends, then an AccountService update,
 * then returns to MainActivity.
 */
package com.zaldevan.yeyu.ui.friends

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityFriendInfoSettingsBinding
import com.zaldevan.yeyu.entities.ReqFriendUpdate
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.friendSettings.DeleteFriendConfirmDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import com.zaldevan.yeyu.services.AccountService
import app.ui.ImageUtils
import com.zaldevan.yeyu.ui.support.ReportAbuseActivity

class FriendInfoSettingsActivity : BaseActivity() {
    override val di: DI by closestDI()
    private val sbtx: 傻逼腾讯 by instance()
    /**
     * Read lazily on first use, which happens in onCreate; the !! makes a launch without a chatId
     * extra throw there.
     */
    val chatId by lazy { intent.getStringExtra("chatId")!! }

    private val service: AccountService by instance()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFriendInfoSettingsBinding.inflate(this.layoutInflater)
        addBindingView(binding)
        setToolbarTitle("设置")
        // The switch starts from whether the user is on the black list; if that query never
        // answers, it keeps its layout default.
        sbtx.isInBlackList(
            chatId,
            callback = { binding.swBlacklist.isChecked = it }
        )
        // The switch has already toggled when this listener runs, so isChecked is the state the
        // user asked for: checked adds the chat to the black list, unchecked removes it.
        binding.swBlacklist.setOnClickListener {
            if (binding.swBlacklist.isChecked) {
                // Only failure is handled: the toast shows both values passed to fail, and the
                // switch is flipped back to where it was before the tap.
                sbtx.addToBlackList2(
                    listOf(chatId),
                    fail = { v, m ->
                        ImageUtils.showToast(this@FriendInfoSettingsActivity, "$v $m")
                        binding.swBlacklist.isChecked = !binding.swBlacklist.isChecked
                    })
            } else {
                sbtx.removeFromBlackList(
                    listOf(chatId),
                    fail = { v, m ->
                        ImageUtils.showToast(this@FriendInfoSettingsActivity, "$v $m")
                        binding.swBlacklist.isChecked = !binding.swBlacklist.isChecked
                    }
                )
            }
        }
        binding.layoutDelete.setOnClickListener {
            DeleteFriendConfirmDialog {
                sbtx.deleteFriends(listOf(chatId)) {
                    // Runs in lifecycleScope, so the update is cancelled if the activity is
                    // destroyed first.
                    lifecycleScope.launch {
                        //更新好友关系
                        try {
                            service.updateFriend(ReqFriendUpdate(chatId, 0L))
                        } catch (e: CancellationException) {
                            // Rethrown so that cancellation ends the coroutine instead of showing
                            // as an error toast.
                            throw e
                        } catch (e: Exception) {
                            ImageUtils.showToast(this@FriendInfoSettingsActivity, "${e.message}")
                            // Any other failure shows its message and leaves the user on this
                            // screen.
                            return@launch
                        }
                        ImageUtils.showToast(this@FriendInfoSettingsActivity, "删除成功")
                        // Opens MainActivity with tab set to 1, then closes this screen.
                        startActivity(Intent(this@FriendInfoSettingsActivity, MainActivity::class.java).apply {
                            putExtra("tab", 1)
                        })
                        finishAfterTransition()
                    }
                }
            }.show(supportFragmentManager, localClassName)
        }
        binding.layoutReport.setOnClickListener {
            //举报
            startActivity(Intent(this, ReportAbuseActivity::class.java).apply {
                // The report targets a user, with this chatId as the target id.
                putExtra("extra_target_type", "user")
                putExtra("extra_target_id", chatId)
            })
        }
    }
}
