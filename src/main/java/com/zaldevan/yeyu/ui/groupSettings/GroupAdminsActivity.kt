/*
 * Shows a group's admins as a list followed by two action tiles, and lets the user promote or
 * demote members through a pick screen. Each value from groupViewModel.groupInfoFlow triggers a
 * fetch of the admin members and a rebuild of the RecyclerView adapter. The tiles start
 * GroupPickActivity through one of two result launchers. Each launcher sends the picked IDs to
 * setGroupRole and then asks the view model to reload the group info.
 */
package com.zaldevan.yeyu.ui.groupSettings

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.adapter.GroupMemberHolder
import com.zaldevan.yeyu.adapter.QuickAdapter
import com.zaldevan.yeyu.data.getGroupMembers
import com.zaldevan.yeyu.databinding.ActivityGroupAdminsBinding
import com.zaldevan.yeyu.databinding.ItemGroupMemberBinding
import com.zaldevan.yeyu.entities.ReqGroupRole
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity
import com.zaldevan.yeyu.newgen.ui.GroupPickActivity
import com.zaldevan.yeyu.launchRequest
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.zaldevan.yeyu.ui.base.GroupAwareActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import app.services.GroupApi
import app.services.UserApi

class GroupAdminsActivity : GroupAwareActivity() {
	private lateinit var binding: ActivityGroupAdminsBinding

	override val di by closestDI()
	private val accountService: UserApi by instance()
	/**
	 * friendService carries both role changes below.
	 */
	private val friendService: GroupApi by instance()

	// Promotes the picked members to group admins
	private val addLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		if (result.resultCode != RESULT_OK) return@registerForActivityResult
		// A cancelled pick, or a result without a "result" list, ends here without any request.
		val data = result.data ?: return@registerForActivityResult
		val accounts = data.getStringArrayListExtra("result") ?: return@registerForActivityResult
		// Picked IDs are sent as one comma-joined string, so ["a","b"] becomes "a,b".
		val members = accounts.joinToString(",")
		lifecycleScope.launchRequest(this, {
			friendService.setGroupRole(ReqGroupRole(groupId, members, "Admin"))
		}, {
			// On success the group info is reloaded for the same groupId.
			groupViewModel.initGroupInfo(groupId)
		})
	}

	// Demotes the picked admins back to plain members
	private val deleteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		if (result.resultCode != RESULT_OK) return@registerForActivityResult
		val data = result.data ?: return@registerForActivityResult
		val accounts = data.getStringArrayListExtra("result") ?: return@registerForActivityResult
		val members = accounts.joinToString(",")
		lifecycleScope.launchRequest(this, {
			// This mirrors addLauncher except that the role sent is "Member".
			friendService.setGroupRole(ReqGroupRole(groupId, members, "Member"))
		}, {
			groupViewModel.initGroupInfo(groupId)
		})
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityGroupAdminsBinding.inflate(layoutInflater)
		addBindingView(binding)
		setToolbarTitle("\u7fa4\u7ba1\u7406\u5458")
		// Collection lasts as long as lifecycleScope, and every emission replaces the adapter.
		lifecycleScope.launch {
			groupViewModel.groupInfoFlow.collect{ info ->
				sbtx3.getGroupMembers(groupId, 0, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ADMIN) { page ->
					val admins = page.memberInfoList
					// Click lambdas come from mapping admins, so each lambda sits at the same
					// position as its admin.
					val adminAdapter = QuickAdapter(admins,
						admins.map{ admin ->
							{ _:GroupMemberHolder ->
								val intent = Intent(this@GroupAdminsActivity,FriendInfoActivity::class.java)
								// The clicked admin's profile opens with the group ID from the
								// emitted info.
								intent.putExtra("gid", info.groupID)
								intent.putExtra("chatId", admin.userID)
								startActivity(intent)
							}
						},{parent, _ ->
							GroupMemberHolder(ItemGroupMemberBinding.inflate(layoutInflater, parent, false))
						}) { holder, data ->
						holder.bindMember(data)
					}
					// The icon list and the lambda list are parallel: the first icon opens the add
					// pick, the second opens the remove pick, so their order must stay in step.
					val actionAdapter = QuickAdapter(
						listOf(R.drawable.ic_chat_new_group, R.drawable.ic_group_member_delete),
						listOf(
							{ _: GroupMemberHolder ->
								val intent = Intent(this@GroupAdminsActivity, GroupPickActivity::class.java)
								intent.putExtra("groupAware.gid", groupId)
								intent.putExtra("extra_filter", 4)
								addLauncher.launch(intent)
							},
							{ _: GroupMemberHolder ->
								val i = Intent(this@GroupAdminsActivity, GroupPickActivity::class.java)
								i.putExtra("groupAware.gid", groupId)
								i.putExtra("extra_filter", 2)
								deleteLauncher.launch(i)
							}),
						{ parent, _ ->
							GroupMemberHolder(ItemGroupMemberBinding.inflate(layoutInflater, parent, false))
						}
					) { holder, item ->
						holder.bindActionIcon(item)
					}
					// Admin rows come first and the two action tiles follow them.
					binding.rvAdmins.adapter = ConcatAdapter(adminAdapter, actionAdapter)
				}
			}
		}
	}
}
