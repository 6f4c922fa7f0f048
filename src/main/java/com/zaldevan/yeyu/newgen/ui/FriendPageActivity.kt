/*
 * Shows a user's profile page for the id taken from the intent's data URI or its "chatId" extra.
 * onCreate sets up an edge-to-edge layout, then starts several loads that run on their own. A
 * launchRequest fills region, signature, sex chip and interest tags. A second request fills the
 * invite card when a "gid" extra is present. Nested sbtx callbacks fill name, avatar and ID, and
 * choose the chat button's action based on friendship. The chat and more buttons are hidden when
 * the id belongs to the logged-in user.
 */
package com.zaldevan.yeyu.newgen.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.load
import com.cdzanni.xyhw.R
import com.google.android.material.chip.Chip
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityFriendPageBinding
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.services.AccountService
import com.zaldevan.yeyu.services.FriendService
import com.zaldevan.yeyu.ui.friendSettings.UserSettingsActivity
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity
import app.friend.ui.AddFriendClickListener
import app.friend.ui.StartChatClickListener
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class FriendPageActivity : com.zaldevan.yeyu.ui.base.BaseActivity() {

    // Activity-scoped DI that survives configuration changes, built on top of the parent DI
    override val di: DI by retainedDI {
        extend(parentDI)
    }

    /**
     * Read lazily, so the intent is looked up on first access rather than at construction; it is 0
     * when the extra is absent.
     */
    val source by lazy {
        intent.getIntExtra("source", 0)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    val activityLauncher:
            ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // RESULT_OK (a request was sent) closes this page; any other result leaves it open.
            if (result.resultCode == RESULT_OK) {
                finishAfterTransition()
            }
        }

    private val accountService: AccountService by instance()
    private val sbtx: 傻逼腾讯 by instance()
    private val service:
                FriendService by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityFriendPageBinding.inflate(layoutInflater)
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        setContentView(binding.root)

        // The URI's last path segment wins over the extra, so a data URI ending in "/123" yields
        // "123". When neither is present, the !! throws a NullPointerException.
        val chatId = intent.data?.lastPathSegment
            ?: intent.getStringExtra("chatId")!!

        binding.btnBack.setOnClickListener { finish() }

        binding.btnMore.setOnClickListener {
            startActivity(Intent(this, UserSettingsActivity::class.java).apply {
                putExtra("chatId", chatId)
            })
        }
        // The first lambda performs the request and the second receives its RespUser. Every read
        // is null-safe, so a null user leaves the signature empty and shows the default region
        // text.
        launchRequest(
            lifecycleScope,
            this,
            {
                service.getUserResource(
                    com.zaldevan.yeyu.entities.ReqUid(
                        chatId
                    )
                )
            },
            { u: com.zaldevan.yeyu.entities.RespUser? ->
                binding.tvLocale.text =
                    (u?.region?.takeIf { it.isNotBlank() } ?: "未设置地区")
                binding.tvSignature.text = u?.autograph
                // Only sex == 1 counts as male; null or any other value gets the female background
                // and icon.
                val male = u?.sex == 1
                binding.tvSex.setBackgroundResource(
                    if (male) R.drawable.bg_chip_age_male else R.drawable.bg_chip_age_female
                )
                binding.tvSex.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(if (male) R.drawable.ic_gender_male else R.drawable.ic_gender_female),
                    null,
                    null,
                    null,
                )
                // Blank tags are dropped and each remaining tag is appended as a new Chip; a null
                // list adds nothing.
                u?.interestTagList?.filter { it.isNotBlank() }?.forEach { tag ->
                    val chip = Chip(this).apply { text = tag }
                    binding.chips.addView(chip)
                }
            }
        )

        val gid = this.intent.getStringExtra("gid")
        // Without a group id there is no invite to show
        gid?.let {
            // A null response or a null nam falls back to the scan-to-join text.
            launchRequest(
                lifecycleScope,
                this, {
                    service.getInviteInfo(
                        com.zaldevan.yeyu.entities.ReqInviteInfo(it)
                    )
                }, { info ->
                    binding.tvInviteInfo.text =
                        info?.nam?.let { nam -> nam + " 邀请入群" } ?: "通过扫一扫入群"
                }
            )
        } ?: run { binding.cardInvite.isVisible = false  }

        // On the user's own profile, both the chat and settings actions are hidden.
        binding.btnChat.isVisible = sbtx.imManager.loginUser != chatId
        binding.btnMore.isVisible = sbtx.imManager.loginUser != chatId
        
        // Friend info is requested inside the user callback, and the friendship check inside that,
        // so both user and friend are in scope when the chat button's listener is chosen.
        sbtx.getUserFullInfo(chatId) { user ->

            sbtx.getFriendInfo(chatId) { friend ->

                // "nickname(remark)" when a remark is set, otherwise just the nickname
                val friendText =
                    friend?.friendRemark?.takeIf { it.isNotBlank() }?.let {
                        "${friend?.userProfile?.nickName}($it)"
                    } ?: friend?.userProfile?.nickName

                binding.tvName.text = friendText

                // Friends get a private-message listener built from the friend record; others get
                // an add-friend listener built from the full user info.
                sbtx.checkIsFriend(chatId) { isFriend: Boolean ->

                    if (isFriend) {
                        binding.btnChat.text = "私信"
                        binding.btnChat.setOnClickListener(
                            StartChatClickListener(friend, 0)
                        )

                    } else {
                        binding.btnChat.text = "添加好友"
                        binding.btnChat.setOnClickListener(
                            AddFriendClickListener(
                                this@FriendPageActivity,
                                chatId,
                                user,
                                0
                            )
                        )
                    }
                }
            }

            binding.ivAvatar.load(user.faceUrl)


            // Tapping the avatar opens the same faceUrl full-size in ImageViewActivity.
            binding.ivAvatar.setOnClickListener {
                startActivity(Intent(this, ImageViewActivity::class.java).apply {
                    putExtra("url", user.faceUrl)
                })
            }

            binding.tvName.text = user.nickName
            // The raw userID is prefixed, so "abc" displays as "ID:abc".
            binding.tvId.text = "ID:" + user.userID
        }
    }
}
