/*
 * Shows one user's profile, identified by chatId, and adapts it to whether that user is a friend
 * and whether the screen was opened from a group. onCreate resolves chatId from the intent and
 * asks sbtx whether the user is a friend. It stores the answer in isFriend and only then calls
 * init, which fills the views and wires the click handlers from sbtx and IM SDK callbacks. Friends
 * get remark, source, blacklist, delete and report controls, and other users get an add-friend
 * button. With group2Profile and a gid, init also shows how the member joined and, for admins,
 * mute and grab-limit switches.
 */
package com.zaldevan.yeyu.newgen.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.gson.JsonParser
import com.tencent.imsdk.relationship.FriendInfo
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUIConstants
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService
import com.zaldevan.yeyu.data.queryGroupInfo
import com.zaldevan.yeyu.data.getGroupMembersInfo
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityFriendInfoBinding
import com.zaldevan.yeyu.entities.ReqBlockEnvelop
import com.zaldevan.yeyu.entities.ReqFriendUpdate
import com.zaldevan.yeyu.services.AccountService
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity
import com.zaldevan.yeyu.ui.RemarkActivity
import com.zaldevan.yeyu.ui.support.ReportAbuseActivity
import com.zaldevan.yeyu.ui.friends.AddFriendActivity
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.ui.base.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import app.ui.ImageUtils

class FriendInfoActivity : BaseActivity() {
    override val di: DI by closestDI()
    val sbtx: 傻逼腾讯 by instance()
    val accountService: AccountService by instance()
    /**
     * Read lazily because the intent is only usable once the activity exists. It is null when no
     * gid extra was passed, and then init skips the group section.
     */
    private val gid: String? by lazy {
        intent.getStringExtra("gid")
    }
    private val service: AccountService by instance()
    /**
     * Set in onCreate before any sbtx call. Each lookup, mute, blacklist change and delete on this
     * screen targets this ID.
     */
    var chatId: String = ""
    /**
     * Passed on unchanged to AddFriendActivity, and 0 when the extra is absent.
     */
    val source: Int by lazy {
        intent.getIntExtra("source", 0)
    }
    private val group2Profile: Boolean by lazy {
        intent.getBooleanExtra("group2Profile", false)
    }

    private lateinit var binding: ActivityFriendInfoBinding

    // 当前isFriend状态
    var isFriend: Boolean = false
    /**
     * Only decides whether the mute and grab-limit controls are wired. The member's role is still
     * checked later, and the mute row is hidden for any role other than 200.
     */
    private val isAdmin: Boolean by lazy { intent.getBooleanExtra("isAdmin", false) }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started. The remark and add-friend screens are launched through it, and a
     * RESULT_OK return re-runs init so the name, remark and buttons are rebuilt from fresh data.
     */
    val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                init()
            }
        }

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                init()
            }
        }
    }

    /**
     * Offers three durations with nothing preselected. Picking one mutes at once and closes the
     * dialog, while cancelling runs onCancel so the caller can turn its switch back off.
     */
    fun showMuteDialog(onCancel: () -> Unit) {
        AlertDialog.Builder(this)
            .setOnCancelListener { onCancel() }
            .setSingleChoiceItems(arrayOf("1小时", "2小时", "24小时"), -1) { dialog, which ->
                muteMember(which)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Maps the dialog row to seconds; for example, row 1 gives 7200 (2 hours), and any other index
     * yields -1. The SDK's result is reported only by a toast.
     */
    fun muteMember(index: Int) {
        // 禁言时长（秒）
        val seconds = when (index) {
            0 -> 3600
            1 -> 7200
            2 -> 86400
            else -> -1
        }
        V2TIMManager.getGroupManager().muteGroupMember(gid, chatId, seconds, object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                ImageUtils.showToast(this@FriendInfoActivity, "$code $desc")
            }

            override fun onSuccess() {
                ImageUtils.showToast(this@FriendInfoActivity, "操作成功")
            }
        })
    }

    /**
     * Rebuilds the whole profile and can run again after a child screen returns, so listeners are
     * set (replacing earlier ones) rather than added. The user section and the group section start
     * separate async lookups whose results can arrive in either order.
     */
    fun init() {
        with(binding) {
            sbtx.getUserFullInfo(chatId) { userInfo ->
                ivAvatar.load(userInfo.faceUrl)
                ivAvatar.setOnClickListener {
                    startActivity(
                        Intent(this@FriendInfoActivity, ImageViewActivity::class.java)
                            .putExtra("url", userInfo.faceUrl)
                    )
                }
                tvName.setText(userInfo.nickName)
                tvId.setText("ID:" + userInfo.userID)
                // 如果是我的好友
                if (isFriend) {
                    tvJoinTypeTitle.setText("来源")
                    llJoinType.visibility = View.VISIBLE
                    llRemark.visibility = View.VISIBLE
                    // For friends, the nickname set above is replaced by "nickname\t(remark)" when
                    // a remark exists, or by the profile nickname otherwise. The chat button is
                    // wired inside this callback, so it uses the friend record's userID.
                    sbtx.getFriendInfo(chatId) { friendInfo ->
                        friendInfo?.let {
                            // 有备注名用备注名
                            if (it.friendRemark.isNotEmpty()) tvName.setText(it.userProfile.nickName + "\t(" + it.friendRemark + ")") else
                                tvName.setText(it.userProfile.nickName)
                            // 设置备注
                            llRemark.setOnClickListener { _ ->
                                launcher.launch(
                                    Intent(this@FriendInfoActivity, RemarkActivity::class.java)
                                        .putExtra("id", it.userID)
                                        .putExtra("remark", it.friendRemark)
                                )
                            }
                            try {
                                // addSource is read by reflection from the private friendInfo
                                // field of the returned object. Any failure here, such as a
                                // missing field or a failed cast, falls back to the generic label
                                // in the catch, and unknown source strings map to the ID-search
                                // label.
                                val field = it.javaClass.getDeclaredField("friendInfo")
                                field.isAccessible = true
                                tvJoinType.text = when ((field.get(it) as FriendInfo).addSource) {
                                    "AddSource_Type_TEL" -> "手机号搜索添加"
                                    "AddSource_Type_CARTE" -> "通过名片分享添加"
                                    "AddSource_Type_GROUP" -> "通过群添加"
                                    "AddSource_Type_QRCODE" -> "来自扫一扫添加"
                                    else -> "ID搜索添加"
                                }
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                tvJoinType.setText("搜索添加")
                            }
                        }
                        btnChat.setOnClickListener {
                            TUICore.startActivity("TUIC2CChatActivity", Bundle().apply {
                                putString(TUIConstants.TUIChat.CHAT_ID, friendInfo?.userID)
                                putInt(TUIConstants.TUIChat.CHAT_TYPE, V2TIMConversation.V2TIM_C2C)
                            })
                        }
                    }
                    // 是否在黑名单
                    val blackListSwitch = swBlacklist
                    // The switch's starting state comes from this query; until it answers, the
                    // switch shows its layout default.
                    sbtx.isInBlackList(chatId) { isInBlackList ->
                        blackListSwitch.isChecked = isInBlackList
                    }
                    // 是否加入黑名单
                    blackListSwitch.setOnClickListener {
                        // The switch has already toggled when this listener runs, so checked means
                        // the user asked to add. The callback shows the returned code and
                        // description and then flips the switch back, undoing the click's toggle.
                        if (blackListSwitch.isChecked) {
                            sbtx.addToBlackList2(listOf(chatId)) { code, desc ->
                                ImageUtils.showToast(this@FriendInfoActivity, "$code $desc")
                                blackListSwitch.isChecked = !blackListSwitch.isChecked
                            }
                        } else {
                            sbtx.removeFromBlackList(listOf(chatId)) { code, desc ->
                                ImageUtils.showToast(this@FriendInfoActivity, "$code $desc")
                                blackListSwitch.isChecked = !blackListSwitch.isChecked
                            }
                        }
                    }
                    layoutDelete.setOnClickListener {
                        // Deletion starts only after OK in the confirm dialog. On completion, the
                        // coroutine sends the account service an update with 0L, drops the local
                        // "c2c_" conversation for chatId, opens MainActivity and finishes this
                        // screen.
                        val deleteFriend = {
                            sbtx.deleteFriends(listOf(chatId)) {
                                lifecycleScope.launch {
                                    service.updateFriend(ReqFriendUpdate(chatId, 0L))
                                    ImageUtils.showToast(this@FriendInfoActivity, "删除成功")
                                    TUIConversationService.getInstance().conversationEventListener
                                        ?.deleteConversation("c2c_" + chatId)
                                    startActivity(Intent(this@FriendInfoActivity, MainActivity::class.java))
                                    finishAfterTransition()
                                }
                            }
                        }
                        AlertDialog.Builder(this@FriendInfoActivity)
                            .setMessage("确定删除该好友吗？")
                            .setPositiveButton(android.R.string.ok) { _, _ -> deleteFriend() }
                            .setNegativeButton(android.R.string.cancel, null)
                            .show()
                    }
                    // The report target is identified by the type "user" and chatId.
                    layoutReport.setOnClickListener {
                        startActivity(
                            Intent(this@FriendInfoActivity, ReportAbuseActivity::class.java).apply {
                                putExtra("extra_target_type", "user")
                                putExtra("extra_target_id", chatId)
                            }
                        )
                    }
                    // These rows are made visible only for friends; for other users they keep the
                    // visibility set in the layout.
                    layoutBlacklist.visibility = View.VISIBLE
                    layoutDelete.visibility = View.VISIBLE
                    layoutReport.visibility = View.VISIBLE
                } else {
                    btnChat.setText("添加好友")
                    // The add screen sends the request; coming back re-runs init() through launcher.
                    btnChat.setOnClickListener {
                        launcher.launch(
                            Intent(this@FriendInfoActivity, AddFriendActivity::class.java)
                                .putExtra("chatId", userInfo.userID)
                                .putExtra("source", source)
                        )
                    }
                }
            }
            // Runs alongside the user lookup, not after it, and needs both group2Profile and a
            // non-null gid.
            if (group2Profile) {
                gid?.let { groupId ->
                    tvJoinTypeTitle.setText("进群方式")
                    llJoinType.visibility = View.VISIBLE
                    // The join description is stored as JSON bytes in the member's custom info
                    // under inviteDescribe, and its message field becomes the label text. A
                    // missing key gives an empty array, and any parse failure is caught and
                    // printed, leaving the text unchanged.
                    sbtx.getGroupMembersInfo(groupId, listOf(chatId)) { members ->
                        members.getOrNull(0)?.let {
                            try {
                                val data = it.customInfo["inviteDescribe"] ?: ByteArray(0)
                                val json =
                                    JsonParser.parseString(String(data)).asJsonObject
                                tvJoinType.setText(json.get("message").asString)
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (isAdmin) {
                        llMute.visibility = View.VISIBLE
                        // Tapping the row forces the switch on before asking for a duration, so a
                        // cancelled dialog has to turn it back off.
                        llMute.setOnClickListener {
                            scMute.isChecked = true
                            showMuteDialog { scMute.isChecked = false }
                        }
                        scMute.setOnClickListener {
                            // The dialog opens only when switching on. Switching off lifts the
                            // mute with a duration of 0.
                            if (scMute.isChecked) {
                                showMuteDialog { scMute.isChecked = false }
                            } else {
                                // A duration of 0 seconds lifts the mute. On error the switch is
                                // set back on, since the member stays muted.
                                V2TIMManager.getGroupManager().muteGroupMember(groupId, chatId, 0, object : V2TIMCallback {
                                    override fun onError(code: Int, desc: String) {
                                        ImageUtils.showToast(this@FriendInfoActivity, "$code $desc")
                                        scMute.isChecked = true
                                    }

                                    override fun onSuccess() {
                                        ImageUtils.showToast(this@FriendInfoActivity, "操作成功")
                                    }
                                })
                            }
                        }
                        // The request carries only the group and member IDs, not the switch's
                        // checked state, and its success handler does nothing.
                        scLimitGrabRe.setOnClickListener {
                            launchRequest(lifecycleScope, this@FriendInfoActivity, {
                                accountService.setProhibitGrab(ReqBlockEnvelop(groupId, chatId))
                            }) { }
                        }
                        // Group info is fetched first so the member's own mute state can be
                        // combined with group-wide muting.
                        sbtx.queryGroupInfo(groupId) { info ->
                            sbtx.getGroupMembersInfo(groupId, listOf(chatId)) { members ->
                                members.getOrNull(0)?.let { member ->
                                    // 200：普通群成员
                                    if (member.role == 200) {
                                        // The switch is on if the whole group is muted, either by
                                        // flag or by an isAllMuted custom value equal to "On" in
                                        // any case. It is also on if muteUntil, in seconds, has
                                        // not passed yet: for example, muteUntil = now + 600
                                        // checks it, while now - 1 leaves it off.
                                        scMute.isChecked = info.isAllMuted ||
                                                "On".equals(info.customInfo["isAllMuted"]?.let { String(it) }, true) ||
                                                member.muteUntil >= System.currentTimeMillis() / 1000
                                        scLimitGrabRe.isChecked =
                                            "On".equals(member.customInfo["prohibitGrab"]?.let { String(it) }, true)
                                    } else {
                                        // Members whose role is not 200 cannot be muted from here,
                                        // so the row is hidden.
                                        llMute.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendInfoBinding.inflate(layoutInflater)
        addBindingView(binding)
        System.out.println(intent.data?.toString())
        // A deep link's last path segment takes precedence; otherwise the chatId extra is
        // required, and a missing one throws.
        chatId = intent.data?.lastPathSegment ?: intent.getStringExtra("chatId")!!
        // init has to wait for this answer because it branches on isFriend.
        sbtx.checkIsFriend(chatId) {
            isFriend = it
            setToolbarTitle(if (it) "聊天设置" else "陌生人")
            init()
            // On one's own profile, the chat button and the toolbar action are hidden and the
            // title changes to the self label.
            if (sbtx.imManager.loginUser == chatId) {
                binding.btnChat.visibility = View.GONE
                setToolbarTitle("我")
                hideAction()
            }
        }
    }
}
