/*
 * Builds a group chat from the contacts picked on this screen. The confirm button gets its handler
 * only after the logged-in user's profile loads. A click then asks the app server for a group ID
 * and creates an IM group with that ID and the picked members. Next it updates the server-side
 * group settings and posts a creation tip into the chat. Only if all of these succeed does it open
 * the chat and close the picker. One progress dialog spans the whole chain and is dismissed on
 * each exit path.
 */
package com.zaldevan.yeyu.ui.contacts

import app.ui.ImageUtils

import android.app.ProgressDialog
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.services.GroupApi
import app.services.UserApi
import app.ui.throttleClick
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTips
import com.zaldevan.yeyu.data.sendCustomTips
import com.zaldevan.yeyu.entities.ReqGroupInfo
import com.zaldevan.yeyu.entities.ReqUids
import com.zaldevan.yeyu.newgen.ui.ContactPickActivity
import di.AppConstants
import kotlinx.coroutines.launch
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

/**
 * Reuses the contact picker and supplies the confirm action that turns the picked contacts into a
 * group.
 */
class CreateGroupActivity : ContactPickActivity() {

    /**
     * Copies every binding from the parent container into a retained container, so the API
     * services below come from the parent's bindings.
     */
    override val di: DI by retainedDI {
        extend(parentDI, copy = Copy.All)
    }

    private val service: UserApi by instance()

    private val groupservice: GroupApi by instance()

    private var progressDialog: ProgressDialog? = null

    private var creatorNickName: String? = null

    /**
     * Clicks on confirm do nothing until the profile callback for the logged-in user has run,
     * because the click handler is set up inside that callback.
     */
    override fun initView() {
        super.initView()
        sbtxDelegate.value.getUserFullInfo(V2TIMManager.getInstance().loginUser) { info ->

            binding.btnConfirm.throttleClick {
                creatorNickName = info.nickName
                // Group name: creator's nickname as prefix, at most three selected names, cut to 10 chars
                val fullName = selectedNames.joinToString(",", ",$creatorNickName", limit = 3)
                // Copies the selected IDs when the button is clicked, so the server request and
                // the member list share one fixed list.
                val gid = ArrayList(selectedIds)
                // The name is cut, not rejected: a 14-character joined string keeps only its first
                // 10 characters.
                val groupName = if (fullName.length <= 10) {
                    fullName
                } else {
                    fullName.substring(0, 10)
                }
                // Dismisses any earlier dialog before a new one is shown, so the field never loses
                // track of a visible dialog.
                progressDialog?.dismiss()
                progressDialog = ProgressDialog.show(this@CreateGroupActivity, "", "创建中...")
                lifecycleScope.launch {
                    try {
                        val json = service.generateGroup(ReqUids(gid))
                        if (json.code == 200) {
                            json.data?.let { group ->
                                val groupManager = V2TIMManager.getGroupManager()
                                // This group info shadows the profile parameter; the nickname was
                                // already copied into a field before this point.
                                val info = V2TIMGroupInfo()
                                info.groupID = group.gid
                                info.groupType = AppConstants.scope
                                info.groupName = groupName
                                info.groupAddOpt = 2
                                // Each picked user joins as an ordinary member; the creator is not
                                // added to this list.
                                val members = gid.map { uid ->
                                    val member = V2TIMCreateGroupMemberInfo()
                                    member.userID = uid
                                    member.role = GroupMemberInfo.MEMBER_ROLE_MEMBER
                                    member
                                }
                                groupManager.createGroup(info, members, object :
                                    V2TIMValueCallback<String> {
                                    override fun onSuccess(result: String?) {
                                        // From here on, gid is the server-issued group ID, not the
                                        // list of picked user IDs.
                                        val gid = group.gid
                                        // The SDK callback is not a coroutine, so the server
                                        // update runs in a new coroutine on the activity's
                                        // lifecycle scope.
                                        lifecycleScope.launch {
                                            try {
                                                groupservice.updateGroup(
                                                    ReqGroupInfo(
                                                        gid, inviteVerify = "Off"
                                                    )
                                                )
                                            } catch (e: Throwable) {
                                                // If the settings update fails, the chain stops
                                                // here: no tip is sent and the chat is not opened,
                                                // though the IM group already exists.
                                                e.printStackTrace()
                                                progressDialog?.dismiss()
                                                ImageUtils.showToastWithDuration(this@CreateGroupActivity, 0, e.message)
                                                return@launch
                                            }
                                            sbtxDelegate.value.sendCustomTips(
                                                gid,
                                                CustomTips()
                                                    .apply { display = "创建了群聊$creatorNickName" }
                                            ) { success ->
                                                progressDialog?.dismiss()
                                                // When the tip fails, the dialog is closed but the
                                                // user stays on the picker with no message.
                                                if (success) {
                                                    val bundle = Bundle()
                                                    bundle.putInt("chatType", 2)
                                                    bundle.putString("chatId", gid)
                                                    bundle.putString("chatName", groupName)
                                                    // The chat screen receives the chat type, the group
                                                    // ID and the trimmed group name through these bundle
                                                    // keys.
                                                    TUICore.startActivity("TUIGroupChatActivity", bundle)
                                                    ImageUtils.showToast(this@CreateGroupActivity, "创建成功")
                                                    finishAfterTransition()
                                                }
                                            }
                                        }
                                    }

                                    // The server has already issued a group ID at this point; the
                                    // failure only shows the SDK's code and description.
                                    override fun onError(code: Int, desc: String?) {
                                        progressDialog?.dismiss()
                                        ImageUtils.showToast(this@CreateGroupActivity, "$code $desc")
                                    }
                                })
                            }
                        } else {
                            // A non-200 reply is turned into an exception, so the catch below
                            // shows the server's message in a toast.
                            throw Exception(json.message)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        progressDialog?.dismiss()
                        ImageUtils.showToastWithDuration(this@CreateGroupActivity, 0, e.message)
                    }

                }
            }
        }
    }
}
