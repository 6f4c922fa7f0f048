/*
 * Turns a delivered group member list into a RecyclerView that shows the first count members
 * followed by action icons, then refreshes the member-count labels. The handler is a function
 * object, and each call replaces the whole adapter. A tap on a member opens the profile screen
 * straight away for an owner or admin viewer. For any other viewer it first checks friendship and
 * fetches group info again, then shows either the profile or a protection dialog. The action icons
 * depend on the viewer's role and the group's inviteVerify custom field, and they start pickers
 * through launchers held by the activity, while a separate coroutine fetches the member total.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.zaldevan.yeyu.adapter.GroupMemberHolder
import com.zaldevan.yeyu.adapter.QuickAdapter
import com.zaldevan.yeyu.adapter.QuickBaseAdapter
import com.zaldevan.yeyu.databinding.ActivityGroupSettingsBinding
import com.zaldevan.yeyu.databinding.ItemGroupMemberBinding
import com.zaldevan.yeyu.entities.ReqGroupId
import com.zaldevan.yeyu.newgen.ui.ContactPickActivity
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity
import com.zaldevan.yeyu.newgen.ui.GroupPickActivity
import group.DialogDismissListener
import group.MemberRoleComparator
import kotlinx.coroutines.launch

/**
 * group 成员简要列表处理器
 *
 * 职责：
 * - 成员列表排序（[MemberRoleComparator]）与截取（[count] 个）
 * - 门禁：点击成员记录时，非群主/管理员 + 群开启成员保护 + 非好友 + 非自己 → 弹“群成员信息保护中”
 * - 决定操作按钮集（根据 [memberInfo] 的 role 与群 inviteVerify）
 * - 组装 ConcatAdapter：成员列表 QuickBaseAdapter + 操作按钮 QuickAdapter
 * - 拉取 group 人数 → 更新按钮文本/rvMembersTitle/TUIBaseChatFragment 标题
 */
class MembersBriefHandler(
    private val recyclerView: RecyclerView,
    private val count: Int,
    private val memberInfo: V2TIMGroupMemberFullInfo,
    private val groupInfo: V2TIMGroupInfo,
    private val activity: GroupSettingsActivity,
    private val binding: ActivityGroupSettingsBinding,
) : (List<V2TIMGroupMemberFullInfo>) -> Unit {

    override fun invoke(members: List<V2TIMGroupMemberFullInfo>) {
        // ConcatAdapter puts the member rows first and the icons after them in one list, and count
        // caps only the member rows: with count 10 and 25 members, 10 rows appear followed by the
        // icons.
        recyclerView.adapter = ConcatAdapter(
            QuickBaseAdapter(
                members.sortedWith(MemberRoleComparator()).take(count),
                MemberHolderFactory(activity),
                MemberBinder,
            ).apply {
                // Only a viewer whose role is neither owner nor admin takes the gated branch
                // below.
                onItemClick = { _, m ->
                    // 门禁：非群主/管理员且群开「成员保护」时不可点非好友成员
                    if (memberInfo.role != GroupMemberInfo.MEMBER_ROLE_OWNER && memberInfo.role != GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR) {
                        // The friendship result arrives in a callback, and the fetch then runs in
                        // the activity's lifecycle scope, so it is cancelled if the activity is
                        // destroyed.
                        activity.sbtx3.checkIsFriend(m.userID) { isFriend ->
                            activity.lifecycleScope.launch {
                                // Group info is fetched on every tap rather than reused, so the
                                // protection flag matches the server at click time.
                                val r = activity.friendService
                                    .getGroupInfo(ReqGroupId(activity.groupId))
                                // The dialog needs all three conditions: memberProtection equals
                                // "On" ignoring case, the target is not a friend, and the target
                                // is not the logged-in user. If data is null, equals yields false
                                // and the profile opens.
                                if (r.data?.memberProtection.equals("On", true) && !isFriend && m.userID != activity.sbtx3.imManager.loginUser)
                                    AlertDialog.Builder(activity)
                                        .setMessage("群成员信息保护中")
                                        .setPositiveButton(android.R.string.ok, DialogDismissListener(1))
                                        .show()
                                else {
                                    // This path uses MemberProfileIntentNotAdmin, which configures
                                    // the intent differently from the owner/admin path below.
                                    Intent(activity, FriendInfoActivity::class.java)
                                        .also(MemberProfileIntentNotAdmin(m, activity))
                                        .also(activity::startActivity)
                                }
                            }
                        }
                    } else {
                        Intent(activity, FriendInfoActivity::class.java)
                            .also(MemberProfileIntent(m, activity))
                            .also(activity::startActivity)
                    }
                }
            },
            QuickAdapter(
                when (memberInfo.role) {
                    // 普通成员：仅 inviteVerify=Off 时显示「添加成员」
                    GroupMemberInfo.MEMBER_ROLE_MEMBER ->
                        if (groupInfo.customInfo["inviteVerify"]?.decodeToString().equals("Off", true)) listOf(
                            R.drawable.ic_chat_new_group,
                        ) else emptyList()
                    // 群主/管理员：显示「添加成员」与「删除成员」
                    else -> listOf(
                        R.drawable.ic_chat_new_group,
                        R.drawable.ic_group_member_delete,
                    )
                },
                // action bar 两按钮：index 0 添加成员、index 1 删除成员
                listOf(
                    {
                        val inter = activity.addMemberLauncher
                        Intent(activity, ContactPickActivity::class.java).also {
                            // Passes the group id to the contact picker under the "extra_gid" key.
                            it.putExtra("extra_gid", activity.groupId)
                            inter.launch(it)
                        }
                    },
                    {
                        val inter = activity.memberSelectLauncher
                        Intent(activity, GroupPickActivity::class.java)
                            .also { i ->
                                i.putExtra("groupAware.gid", activity.groupId)
                                // Owners send filter 5 and every other role sends 4. Plain members
                                // get only the add icon in the list above, so in practice this
                                // separates owner from admin.
                                i.putExtra(
                                    "extra_filter",
                                    // 群主与管理员使用不同的成员筛选
                                    if (memberInfo.role == GroupMemberInfo.MEMBER_ROLE_OWNER) 5
                                    else 4
                                )
                                inter.launch(i)
                            }
                    },
                ),
                { parent, _ -> GroupMemberHolder(ItemGroupMemberBinding.inflate(activity.layoutInflater, parent)) },
            ) { h, i -> h.bindActionIcon(i) },
        )
        // This runs apart from the adapter setup, so the list can render before the total arrives.
        activity.lifecycleScope.launch {
            // If data or memberNumber is null, the coroutine returns early and every label keeps
            // its previous text.
            val max = activity.friendService.getGroupInfo(ReqGroupId(activity.groupId)).data?.memberNumber?.toInt() ?: return@launch
            // Both labels use the same fetched total: 25 gives "查看全部成员(25)" and "群组成员(25)".
            binding.btnMembers.text = "查看全部成员(${max})"
            // chatView is nullable, so when no chat view exists the title update is skipped. A
            // group named A with 12 members gets the title "A(12)".
            binding.rvMembersTitle.text = "群组成员(${max})"
            // 同步聊天区标题(顶部 bar)
            TUIBaseChatFragment.chatView?.setTitle("${groupInfo.groupName}(${max})")
        }
    }
}
