/*
 * Shows a join screen for the group whose ID comes in the "gid" intent extra, or skips that screen
 * when the user already belongs to the group. onCreate first asks the group manager whether the
 * logged-in user is a member. If so, it opens the TUI group chat and finishes. If not, it loads
 * the server group detail through FriendService, then fills the avatar, name and join button from
 * the SDK group info.
 */
package com.zaldevan.yeyu.ui.friends

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.friends.ui.ListExistsCallback
import coil.load
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuicontact.model.ContactProvider
import com.zaldevan.yeyu.data.queryGroupInfo
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityAddGroupBinding
import com.zaldevan.yeyu.entities.ReqGroupId
import com.zaldevan.yeyu.ui.base.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import com.zaldevan.yeyu.services.FriendService

class AddGroupActivity : BaseActivity() {

    lateinit var binding: ActivityAddGroupBinding

    /**
     * The container extends the parent DI, so FriendService and sbtx resolve from its bindings.
     */
    override val di: DI by retainedDI {
        extend(parentDI)
    }

    private val friendService by instance<FriendService>()
    private val sbtx by instance<傻逼腾讯>()

    /**
     * Because it is lazy, the extra is first read in onCreate, and a missing "gid" throws there.
     */
    val groupId by lazy { intent.getStringExtra("gid")!! }

    val contactProvider = ContactProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddGroupBinding.inflate(layoutInflater, null, false)
        addBindingView(binding)
        setToolbarTitle("加入群聊")

        // Checks whether the logged-in user is already a member of the group
        sbtx.groupManager.getGroupMembersInfo(groupId, listOf(V2TIMManager.getInstance().loginUser), ListExistsCallback { exists ->
            if (exists) {
                // Already a member: open the group chat directly
                sbtx.queryGroupInfo(groupId) {
                    TUICore.startActivity("TUIGroupChatActivity", Bundle().apply {
                        putInt("chatType", V2TIMConversation.V2TIM_GROUP)
                        putString("chatId", it.groupID)
                        putString("chatName", it.groupName)
                    })
                    // Finishing this screen means that going back from the chat does not return to
                    // the join screen.
                    finishAfterTransition()
                }
            } else {
                lifecycleScope.launch {
                    // The detail is awaited before the SDK query, so inviteVerify is known inside
                    // the callback; null data leaves the button enabled.
                    val groupDetail = friendService.getGroupInfo(ReqGroupId(groupId)).data
                    sbtx.queryGroupInfo(groupId) { groupInfo ->
                        groupInfo.customInfo["inviteVerify"]?.let {
                            println("${groupId} inviteVerify ${String(it)}")
                        }
                        binding.ivAvatar.load(groupInfo.faceUrl)
                        binding.tvName.text = groupInfo.groupName.toString()

                        // For example, a memberCount of 12 gives the text "加入该群聊（共12人）".
                        binding.btnAdd.text = "加入该群聊（共${groupInfo.memberCount}人）"
                        binding.btnAdd.setOnClickListener(FriendListClickListener(this@AddGroupActivity, 0))

                        // This runs after the listener is set, so "On" overrides that text and
                        // disables the click.
                        if (groupDetail?.inviteVerify == "On") {
                            binding.btnAdd.text = "该群已禁止加入"
                            binding.btnAdd.isEnabled = false
                        }
                    }
                }
            }
        })
    }
}
