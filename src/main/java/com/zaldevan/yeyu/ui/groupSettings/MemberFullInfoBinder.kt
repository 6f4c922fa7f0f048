/*
 * Fills the group settings screen from the group info and one member record, and runs again for
 * each member the collector emits. The member's role sets the brief-member count, which rows stay
 * visible and what the quit button does. Owner-only buttons compare the group owner with the
 * logged-in user instead. Switches read text flags from the group's custom info, and the pin state
 * arrives later through a conversation callback.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.chat.ConversationCallback
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils
import com.zaldevan.yeyu.data.getGroupMembersByGroupBrief
import com.zaldevan.yeyu.data.byteString
import group.GroupSwitchListener
import group.OpenGroupSearchListener
import kotlinx.coroutines.launch

class MemberFullInfoBinder(private val activity: GroupSettingsActivity,
                           private val groupInfo: V2TIMGroupInfo):
        suspend (V2TIMGroupMemberFullInfo) -> Unit {
    override suspend fun invoke(it: V2TIMGroupMemberFullInfo) {
        // Debug output of the invite flag as text; prints null when the group has no such key.
        println(groupInfo.customInfo["inviteVerify"]?.let { bytes -> bytes.byteString() })
        val binding = activity.binding
        // 成员列表 每行5个
        binding.rvMembers.layoutManager =
            GridLayoutManager(activity, 5)
        // 普通成员显示9个 群主和管理员显示8个
        val num =
            if (it.role == GroupMemberInfo.MEMBER_ROLE_MEMBER) 9 else 8
        // The same num goes to the request and to MembersBriefHandler, so both see one count; for
        // example, an admin gets 8.
        activity.sbtx3.getGroupMembersByGroupBrief(activity.groupId, num, MembersBriefHandler(
            binding.rvMembers,num,
            it,groupInfo,activity,
            binding
        ))

        binding.btnMembers.setOnClickListener( GroupInfoClickListener(activity,groupInfo,it))

        /**基础信息*/

        // 设置默认数据
        binding.etName.setText(groupInfo.groupName)
        binding.tvGroupId.text = "ID:" + groupInfo.groupID

        // 只有群主和管理员才能进入页面修改二维码
        if (it.role == GroupMemberInfo.MEMBER_ROLE_OWNER || it.role == GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR) binding.layoutQr.visibility =
            View.VISIBLE else binding.layoutQr.visibility =
            View.GONE

        // The QR row and the create-time row both open the QR page for this group.
        binding.layoutQr.setOnClickListener { activity.openQrCode(groupInfo) }
        binding.rlyCreateTime.setOnClickListener { activity.openQrCode(groupInfo) }
        // 进入群公告页面 入口
        binding.tvGroupAnnounce.text = groupInfo.notification
        binding.layoutAnnouncement.setOnClickListener(
            GroupInfoClickListener(it,groupInfo,activity))
        // 进入群头像页面 入口
        binding.groupAvatar.setOnClickListener( GroupToolClickListener(activity,2))
        // 管理员设置 事件 跳转
        binding.layoutAdmin.setOnClickListener(GroupSwitchClickListener(activity,0))
        // 群助手 事件 跳转
        binding.layoutAssistant.setOnClickListener(GroupActionClickListener(activity,2))
        // 黑名单 事件 跳转
        binding.layoutReBlocked.setOnClickListener(GroupToolClickListener(activity,3))

        // 禁言 开启
        binding.swSilencer.isChecked = groupInfo.customInfo["isAllMuted"]?.let { bytes ->
            val value = String(bytes)
            println(value)
            // Compares the raw flag text ignoring case, so On, on or ON all check the switch; a
            // missing key leaves it off.
            value.equals("On",true)
        } ?: false
        // The listener captures this member record and passes it to shutUpAllMember on every
        // click.
        binding.swSilencer.setOnClickListener { _ -> activity.shutUpAllMember(it) }

        // 群成员保护模式
        binding.swPrivacy.isChecked = groupInfo.customInfo["memberProtection"]?.let { bytes -> bytes.byteString() } == "On"
        // 事件 保护模式是否开启 是不是此角色
        activity.lifecycleScope.launch { activity.syncMemberProtection(binding.swPrivacy) }
        // 隐私
        binding.swPrivacy.setOnClickListener(GroupActionClickListener(activity,3))

        // 置顶
        val repository = activity.sbtx3
        val conversationId = TUIGroupUtils.getConversationIdByUserId(activity.groupId, true)
        // swTop is set only inside the callback, so it keeps its previous state until the
        // conversation lookup answers.
        repository.conversationManager.getConversation(conversationId, ConversationCallback(repository) { conversation ->
            binding.swTop.isChecked = conversation.isPinned
        })
        binding.swTop.setOnClickListener(GroupSwitchListener(activity,binding.swTop,1))

        // 免打扰
        binding.swDnd.isChecked = groupInfo.recvOpt == 2
        // The DND switch above is on only when recvOpt is exactly 2; any other value shows it off.
        binding.swDnd.setOnClickListener(GroupSwitchListener(activity,binding.swDnd,0))

        // 聊天记录
        binding.layoutLog.setOnClickListener( OpenGroupSearchListener())
        // 删除聊天记录
        binding.layoutClear.setOnClickListener(GroupActionClickListener(activity,0))
        // 举报
        binding.layoutReport.setOnClickListener(GroupToolClickListener(activity,0))
        // Plain members lose these rows and get no name-edit listener; for other roles nothing
        // here sets the rows back to VISIBLE, so they keep whatever visibility they already have.
        if (it.role == GroupMemberInfo.MEMBER_ROLE_MEMBER) {
            binding.ivNameMore.visibility = View.GONE
            binding.groupAvatar.visibility = View.GONE
            binding.layoutAdmin.visibility = View.GONE
            binding.layoutReBlocked.visibility = View.GONE
            binding.layoutSilencer.visibility = View.GONE
            binding.layoutPrivacy.visibility = View.GONE
            binding.layoutInvite.visibility = View.GONE
        } else {
            // 修改群名称 群成员没有这个操作
            binding.layoutName.setOnClickListener { activity.editName() }
        }
        /**
         * 底部菜单处理
         * */
        binding.btnQuit.run {
            // Only the owner gets the dissolve label and action; admins and members both get the
            // leave label and action.
            if (it.role == GroupMemberInfo.MEMBER_ROLE_OWNER) {
                text = "删除并解散群组"
                setOnClickListener(GroupActionClickListener(activity,1))
            } else {
                text = "退出群聊"
                setOnClickListener(GroupToolClickListener(activity,1))
            }
        }

        // 群主才能看到
        // 转让群主
        binding.btnOwner.run {
            // Owner-only visibility compares the group's owner ID with the logged-in user rather
            // than the member role checked above.
            visibility =
                if (groupInfo.owner == V2TIMManager.getInstance().loginUser) View.VISIBLE else View.GONE
        }
        // 群主才能看到
        // 管理员设置
        binding.layoutAdministrators.run {
            visibility =
                if (groupInfo.owner == V2TIMManager.getInstance().loginUser) View.VISIBLE else View.GONE
        }
        // 邀请入群是否需要确认
        binding.swInvite.run {
            println("inviteVerify")
            val value = groupInfo.customInfo["inviteVerify"]?.let { bytes -> bytes.byteString() }
            // Checked when the flag reads Off, ignoring case, which is the reverse of the mute and
            // protection switches; a missing key gives null, which leaves the switch unchecked.
            isChecked = value.equals(
                "Off",
                true
            )
            setOnClickListener(GroupSwitchClickListener(activity, 1))
        }
        binding.btnOwner.setOnClickListener(GroupActionClickListener(activity,4))
        binding.layoutAdministrators.setOnClickListener(GroupToolClickListener(activity,4))
    }
}
