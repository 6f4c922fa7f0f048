/*
 * Shows a user's profile page for an id taken from the launching intent's data path or from its
 * chatId extra. onCreate builds an edge-to-edge layout, embeds a CircleByIdFragment for that id,
 * and starts requests through launchRequest: interest tags become chips, and, only when a gid
 * extra is given, invite info fills the invite card. The name, avatar and id come from sbtx
 * callbacks, which nest a friend lookup and a friendship check to choose between a private-message
 * action and an add-friend action. Dependencies resolve from a retained DI container extended from
 * parentDI, and activityLauncher closes the page when a launched screen returns RESULT_OK.
 */
package com.zaldevan.yeyu.newgen.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import coil.load
import com.cdzanni.xyhw.R
import com.google.android.material.chip.Chip
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityFriendPageNewBinding
import com.zaldevan.yeyu.entities.ReqInviteInfo
import com.zaldevan.yeyu.entities.ReqUid
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.newgen.circle.CircleByIdFragment
import com.zaldevan.yeyu.ui.base.BaseActivity
import app.friend.ui.AddFriendClickListener
import app.friend.ui.StartChatClickListener
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import app.services.GroupApi
import app.services.UserApi

class FriendPageNewActivity : BaseActivity() {
    /**
     * The container extends parentDI, and the di override returns it, so every instance() delegate
     * below resolves from it.
     */
    private val retainedDi by retainedDI {
        extend(parentDI)
    }
    override val di: DI
        get() = this.retainedDi

    private val accountService by instance<UserApi>()
    private val sbtx by instance<傻逼腾讯>()
    private val service by instance<GroupApi>()
    /**
     * Read on first access, falling back to 0 when the intent has no source extra.
     */
    val source by lazy { intent.getIntExtra("source", 0) }

    /**
     * Registered at construction, because registerForActivityResult must run before the activity
     * reaches STARTED.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // RESULT_OK (a request was sent) closes this page; any other result leaves it open.
            if (result.resultCode == RESULT_OK) {
                finishAfterTransition()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityFriendPageNewBinding.inflate(layoutInflater)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        setContentView(binding.root)

        // A deep-link URI's last path segment takes priority over the chatId extra; if neither is
        // present, the !! throws NullPointerException.
        val chatId = intent.data?.lastPathSegment ?: intent.getStringExtra("chatId")!!
        binding.btnBack.setOnClickListener(ActivityFinishClickListener(this, 2))
        binding.btnMore.setOnClickListener(ProfileActionClickListener(this, chatId, 3))
        // The user's moments under the profile
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_circle, CircleByIdFragment().apply { arguments = bundleOf("uid" to chatId) })
            .commit()

        launchRequest(lifecycleScope, this, {
            service.getUserResource(ReqUid(chatId))

        }, {
            // A null response adds no chips, a null tag list also adds none, and blank tags are
            // skipped.
            it ?: return@launchRequest
            it.interestTagList?.filterNot { tag -> tag.isBlank() }?.forEach { tag ->
                binding.chips.addView(Chip(this).apply {
                    text = tag
                })
            }
        })

        // Without a group id there is no invite to show
        val gid = intent.getStringExtra("gid")
        // A null gid makes the whole let expression null, and that hides the invite card.
        if (gid?.let {
                launchRequest(lifecycleScope, this, {
                    service.getInviteInfo(ReqInviteInfo(it))

                }, {
                    binding.tvInviteInfo.text =
                        when (val nam = it?.nam) {
                            null -> {
                                "通过扫一扫入群"
                            }
                            else -> {
                                "$nam 邀请入群"
                            }
                        }
                })
            } == null) {
            binding.cardInvite.visibility = View.GONE
        }

        // On the user's own page there is nothing to chat with or act on
        binding.btnChat.visibility = if (sbtx.imManager.loginUser == chatId) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.btnMore.visibility = if (sbtx.imManager.loginUser == chatId) {
            View.GONE
        } else {
            View.VISIBLE
        }

        sbtx.getUserFullInfo(chatId) { user ->
            sbtx.getFriendInfo(chatId) { friendInfo ->
                binding.tvName.text = friendInfo?.friendRemark?.takeUnless { it.isBlank() }
                    ?.let { remark -> "${friendInfo?.userProfile?.nickName}(${remark})" }
                    ?: friendInfo?.userProfile?.nickName

                sbtx.checkIsFriend(chatId) { isFriend ->
                    when {
                        // Friends get a direct chat button; other users get an add-friend button
                        // that carries this user's full info.
                        isFriend -> {
                            binding.btnChat.text = "私信"
                            binding.btnChat.setOnClickListener(StartChatClickListener(friendInfo, 2))
                        }
                        else -> {
                            binding.btnChat.text = "添加好友"
                            binding.btnChat.setOnClickListener(
                                AddFriendClickListener(
                                    this,
                                    chatId,
                                    user,
                                    1
                                )
                            )
                        }
                    }
                }
            }

            binding.ivAvatar.load(user.faceUrl)
            binding.ivAvatar.setOnClickListener(AvatarPreviewClickListener(this, user, 1))

            // tvName is also written inside the friend-info callback, so whichever write happens
            // last decides the name that is shown.
            binding.tvName.text = user.nickName
            binding.tvId.text = "ID:" + user.userID
        }
    }
}
