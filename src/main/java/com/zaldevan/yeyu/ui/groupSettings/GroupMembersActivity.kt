/*
 * Shows a group's members as a searchable list followed by add and remove tiles, and opens a
 * member profile when a row is tapped. The overridden hooks supply the list's data and filtering:
 * loadItems fetches every member, matchesKeyword tests one member against the search text, and
 * displayItems hands the result to pagingAdapter. A ConcatAdapter puts member rows above the
 * action tiles, and each tile opens a picker screen. The picker results come back through the
 * companion handlers, which call the server, reload group info and recreate the activity.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.cdzanni.xyhw.R
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.zaldevan.yeyu.adapter.GroupMemberHolder
import com.zaldevan.yeyu.adapter.QuickAdapter
import com.zaldevan.yeyu.adapter.QuickBaseAdapter
import com.zaldevan.yeyu.data.getAllGroupMembers
import com.zaldevan.yeyu.data.kickGroupMembers
import com.zaldevan.yeyu.databinding.ActivityGroupMembersBinding
import com.zaldevan.yeyu.databinding.ItemGroupMemberBinding
import com.zaldevan.yeyu.entities.ReqAddGroupMember
import com.zaldevan.yeyu.entities.ReqDeleteGroupMember
import com.zaldevan.yeyu.entities.ReqGroupId
import com.zaldevan.yeyu.newgen.ui.ContactPickActivity
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity
import com.zaldevan.yeyu.newgen.ui.GroupPickActivity
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.services.FriendService
import com.zaldevan.yeyu.ui.base.GroupSelectActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance

//群成员列表
class GroupMembersActivity : GroupSelectActivity<V2TIMGroupMemberFullInfo>() {

    override val di: DI by closestDI()
    private val friendService: FriendService by instance()

    /**
     * Assigned in initView, so displayItems throws if it runs before initView.
     */
    lateinit var pagingAdapter: QuickBaseAdapter<ItemGroupMemberBinding, GroupMemberHolder, V2TIMGroupMemberFullInfo>

    override val searchEditText: AppCompatEditText
        get() = binding.etSearch

    /**
     * Matching is a case-sensitive substring test on nickname or friend remark: keyword "An"
     * matches "Anna" but "an" does not, and an empty keyword matches every member.
     */
    override fun matchesKeyword(item: V2TIMGroupMemberFullInfo, keyword: String): Boolean =
        item.nickName.contains(keyword) || item.friendRemark.contains(keyword)

    override fun displayItems(items: ArrayList<V2TIMGroupMemberFullInfo>) {
        pagingAdapter.setItems(items)
    }

    override suspend fun loadItems(): List<V2TIMGroupMemberFullInfo> {
        return sbtx3.getAllGroupMembers(groupId, true)
    }

    lateinit var binding: ActivityGroupMembersBinding

    override fun initView() {
        // Inflated with no parent; addBindingView attaches it to the screen.
        binding = ActivityGroupMembersBinding.inflate(layoutInflater, null, false)
        addBindingView(binding)
        setToolbarTitle("群成员")
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Wraps the inherited items list; each member row uses a GroupMemberHolder, filled by
        // bindMember.
        pagingAdapter = QuickBaseAdapter(items, { p, _ ->
            GroupMemberHolder(ItemGroupMemberBinding.inflate(layoutInflater, p, false))
        }, { h, it ->
            h.bindMember(it)
        })
        // Both extras must be present and of these types, or the cast throws and the screen fails
        // to open.
        val groupInfo = intent.getSerializableExtra("groupInfo") as V2TIMGroupInfo
        val selfInGroup = intent.getSerializableExtra("selfInGroup") as V2TIMGroupMemberFullInfo
        // True only when the custom field "inviteVerify" exists and its UTF-8 text equals "Off" in
        // any case; a missing field gives false.
        val isPublic = groupInfo.customInfo["inviteVerify"]?.toString(Charsets.UTF_8)
            ?.equals("Off", true) ?: false
        // With a false flag no tiles appear. Ordinary members get only the add tile, and the owner
        // or an admin gets add and delete.
        val icons = if (isPublic) {
            if (selfInGroup.role == GroupMemberInfo.MEMBER_ROLE_MEMBER) {
                listOf(R.mipmap.ic_chatgroup_add)
            } else {
                listOf(R.mipmap.ic_chatgroup_add, R.mipmap.ic_chatgroup_del)
            }

        } else {
            emptyList()
        }
        // The tapped holder is ignored; the contact picker only receives the group id.
        val addMember = { _: GroupMemberHolder ->
            inviteLauncher.launch(
                Intent(
                    this@GroupMembersActivity,
                    ContactPickActivity::class.java
                ).apply {
                    putExtra("extra_gid", groupId)
                })
        }
        val deleteMember = { _: GroupMemberHolder ->
            kickOffLauncher.launch(
                Intent(this@GroupMembersActivity, GroupPickActivity::class.java).apply {
                    putExtra("groupAware.gid", groupId)
                    // The filter value depends only on the viewer's role: 5 for the owner and 4
                    // for every other role.
                    putExtra(
                        "extra_filter",
                        when (selfInGroup.role) {
                            GroupMemberInfo.MEMBER_ROLE_OWNER -> 5
                            else -> 4
                        }
                    )
                })
        }
        // The action list always holds both lambdas in add, delete order, matching the icon order
        // add, then delete.
        binding.rv.adapter = ConcatAdapter(
            pagingAdapter, QuickAdapter(
                icons,
                listOf(addMember, deleteMember),
                { p, _ -> GroupMemberHolder(ItemGroupMemberBinding.inflate(layoutInflater, p, false)) },
                { h, icon ->
                    h.bindActionIcon(icon)
                }
            )
        )

        lifecycleScope.launch {
            // collectLatest replaces the click handler on each emission, so a tap always checks
            // the role from the newest group info.
            groupViewModel.groupInfoFlow.collectLatest {
                // The role check is on the emitted value, not on the tapped member. Owners and
                // admins skip the friend and protection checks.
                pagingAdapter.onItemClick = { position, item ->
                    if (it.role != GroupMemberInfo.MEMBER_ROLE_OWNER
                        && it.role != GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR
                    ) {
                        // Inside this callback, it is the value passed by checkIsFriend and is
                        // used as a Boolean; it shadows the outer group info.
                        sbtx3.checkIsFriend(item.userID) {
                            lifecycleScope.launch {
                                // Group info is fetched from the server on each tap, so the
                                // protection setting is always current.
                                val resp = friendService.getGroupInfo(ReqGroupId(groupId))
                                val resp0 = resp.data
                                val isGroupProtect =
                                    "On".equals(resp0?.memberProtection, true)
                                // The dialog appears only when protection reads "on" in any case,
                                // the callback value is false, and the tapped member is not the
                                // logged-in user. For example, protection "ON", false, and another
                                // member show the dialog, while tapping yourself always opens the
                                // profile.
                                if (isGroupProtect && !it && item.userID != sbtx3.imManager.loginUser) {
                                    AlertDialog.Builder(this@GroupMembersActivity)
                                        .setMessage("群成员信息保护中")
                                        .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                                        .show()
                                } else {
                                    startActivity(
                                        Intent(
                                            this@GroupMembersActivity,
                                            FriendInfoActivity::class.java
                                        ).apply {
                                            putExtra("chatId", item.userID)
                                            putExtra("gid", groupId)
                                            putExtra("group2Profile", true)
                                            // Ordinary members open the profile with isAdmin
                                            // false. The owner and admin branch below passes true.
                                            putExtra("isAdmin", false)
                                            putExtra("source", 4)
                                        })
                                }
                            }
                        }
                    } else {
                        startActivity(
                            Intent(
                                this@GroupMembersActivity,
                                FriendInfoActivity::class.java
                            ).apply {
                                putExtra("chatId", item.userID)
                                putExtra("gid", groupId)
                                putExtra("group2Profile", true)
                                putExtra("isAdmin", true)
                                putExtra("source", 4)
                            })
                    }
                }
            }
        }
    }

    /**
     * Registered as property initializers, so both launchers exist before the activity starts,
     * which registerForActivityResult requires.
     */
    private val inviteLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onInviteResult(this, it) }
    private val kickOffLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onKickOffResult(this, it) }

    companion object {
        /**
         * These handlers get the activity as a parameter instead of using an outer this.
         */
        fun onInviteResult(
            activity: GroupMembersActivity,
            result: ActivityResult
        ) {
            if (result.resultCode == Activity.RESULT_OK) {
                // The picker returns user ids under "result". A cancelled result, missing data or
                // a missing list does nothing.
                result.data?.getStringArrayListExtra("result")?.let {
                    activity.lifecycleScope.launch {
                        launchRequest(activity.lifecycleScope,
                            activity, {
                                // Ids are sent as one comma-joined string, e.g. ["a","b"] becomes
                                // "a,b".
                                activity.friendService.addGroupMember(
                                    ReqAddGroupMember(
                                        activity.groupId,
                                        it.joinToString(",")
                                    )
                                )
                            }, {
                                // Runs after a successful request: it reloads group info, then
                                // recreate rebuilds the screen so the list reloads.
                                activity.groupViewModel.initGroupInfo(activity.groupId)
                                activity.recreate()
                            })
                    }
                }
            }
        }

        fun onKickOffResult(
            activity: GroupMembersActivity,
            result: ActivityResult
        ) {
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getStringArrayListExtra("result")?.let {
                    activity.lifecycleScope.launch {
                        // The ids are removed through kickGroupMembers first, and the server
                        // delete request follows, taking the list as it is rather than joined.
                        activity.sbtx3.kickGroupMembers(activity.groupId, it)
                        launchRequest(activity.lifecycleScope,
                            activity, {
                                activity.friendService.deleteGroupMember(
                                    ReqDeleteGroupMember(activity.groupId, it)
                                )
                            }, {
                                activity.groupViewModel.initGroupInfo(activity.groupId)
                                activity.recreate()
                            })
                    }
                }
            }
        }

    }
}
