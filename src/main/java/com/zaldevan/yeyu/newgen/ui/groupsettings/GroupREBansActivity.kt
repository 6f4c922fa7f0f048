/*
 * Shows and edits which members of one group are barred from grabbing red packets. onCreate loads
 * every group member off the main thread, keeps those whose custom "prohibitGrab" field reads
 * "On", then calls updateView on the main thread to draw them. The add and remove tiles open
 * GroupPickActivity, and the two result handlers send the picked user IDs to the server and patch
 * selectedMembers before redrawing. The switch at the top pushes a group-wide setting on each
 * click, while its checked state follows the view model's group info flow.
 */
package com.zaldevan.yeyu.newgen.ui.groupsettings

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.cdzanni.xyhw.R
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.zaldevan.yeyu.adapter.GroupMemberHolder
import com.zaldevan.yeyu.adapter.QuickAdapter
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.data.getAllGroupMembers
import com.zaldevan.yeyu.databinding.ActivityGroupRebansBinding
import com.zaldevan.yeyu.databinding.ItemGroupMemberBinding
import com.zaldevan.yeyu.entities.ReqBlockEnvelop
import com.zaldevan.yeyu.entities.ReqGroupInfo
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.data.getAllGroupMembers
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity
import com.zaldevan.yeyu.newgen.ui.GroupPickActivity
import com.zaldevan.yeyu.ui.base.GroupAwareActivity
import app.services.GroupApi
import app.services.UserApi
import com.zaldevan.yeyu.data.byteString
import com.zaldevan.yeyu.data.toOnOff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

/**
 * Relies on GroupAwareActivity for groupId, groupViewModel, progressDialog and the toolbar and
 * binding helpers.
 */
@StabilityInferred(parameters = 0)
class GroupREBansActivity : GroupAwareActivity() {
    /**
     * Retained across configuration changes; it copies every binding from parentDI and forbids
     * overriding any of them.
     */
    override val di: DI by retainedDI {
        extend(parentDI, allowOverride = false, copy = Copy.All)
    }
    private lateinit var binding: ActivityGroupRebansBinding
    private val settings: Settings by instance()
    private val accountService: UserApi by instance()
    private val friendService: GroupApi by instance()
    /**
     * Assigned only by the background load in onCreate; handleAddResult reads it to turn picked
     * user IDs back into member objects, so it must be loaded before that handler runs.
     */
    private lateinit var membersList: List<V2TIMGroupMemberFullInfo>
    /**
     * Members currently shown as restricted; the add and remove results keep it in step with the
     * server call rather than reloading.
     */
    private val selectedMembers = ArrayList<V2TIMGroupMemberFullInfo>()
    /**
     * Non-null after the first updateView, so the flow collector is started once even though
     * updateView runs again after each pick.
     */
    private var groupInfoJob: Job? = null

    /**
     * Registered as a field so registration happens before the activity starts, as the Activity
     * Result API requires.
     */
    private val addLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleAddResult(it) }

    private val deleteLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleDeleteResult(it) }

    private fun updateView() {
        // Reads isChecked after the click has already toggled it, so the request carries the
        // switch's new state.
        val changeListener: (View) -> Unit = {
            lifecycleScope.launch {
                friendService.updateGroup(
                    ReqGroupInfo(
                        groupId,
                        allProhibitGrab = binding.swReban.isChecked.toOnOff()
                    )
                )
            }
        }
        binding.swReban.setOnClickListener(changeListener)
        if (groupInfoJob == null) groupInfoJob = lifecycleScope.launch {
            groupViewModel.respGroupInfoFlow.collectLatest {
                // A null allProhibitGrab makes the chain null, and String?.equals then gives
                // false, leaving the switch off.
                binding.swReban.isChecked =
                    it.allProhibitGrab?.toByteArray()?.byteString().equals("On", ignoreCase = true)
            }
        }

        binding.rvAdmins.layoutManager = GridLayoutManager(this, 5)
        // items is a copy of selectedMembers, so later changes to the list show only after
        // updateView builds a new adapter.
        val membersAdapter = QuickAdapter(
            holderFactory = { parent, _ ->
                GroupMemberHolder(ItemGroupMemberBinding.inflate(layoutInflater, parent, false))
            },
            binder = { holder: GroupMemberHolder, item: V2TIMGroupMemberFullInfo -> holder.bindMember(item) },
            items = selectedMembers.toList(),
            headerItems = selectedMembers.map {
                { holder: GroupMemberHolder ->
                    val context = holder.binding.root.context
                    context.startActivity(
                        Intent(
                            context,
                            FriendInfoActivity::class.java
                        ).apply {
                            putExtra("chatId", it.userID)
                        })
                }
            })

        // First icon adds members to the restriction, second removes them
        val addAdapter = QuickAdapter(
            listOf(R.drawable.ic_chat_new_group, R.drawable.ic_group_member_delete),
            listOf({ _: GroupMemberHolder ->
                addLauncher.launch(Intent(this, GroupPickActivity::class.java).apply {
                    // The add and remove launches differ only in their extra_filter value.
                    putExtra("groupAware.gid", groupId)
                    putExtra("extra_filter", 9)
                })
            },
                    { _: GroupMemberHolder ->
                        deleteLauncher.launch(Intent(this, GroupPickActivity::class.java).apply {
                            putExtra("groupAware.gid", groupId)
                            putExtra("extra_filter", 8)
                        })
                    }),
            holderFactory = { parent, _ ->
                GroupMemberHolder(ItemGroupMemberBinding.inflate(layoutInflater, parent, false))
            },
            binder = { holder: GroupMemberHolder, item: Int -> holder.bindActionIcon(item) }
        )
        // Member tiles come first, then the two action icons, in one five-column grid.
        val concatAdapter = ConcatAdapter(membersAdapter, addAdapter)
        binding.rvAdmins.adapter = concatAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupRebansBinding.inflate(layoutInflater, null, false)
        setToolbarTitle("成员抢红包限制")
        addBindingView(binding)
        // Dismisses any earlier dialog so only one loading dialog is ever shown.
        progressDialog?.dismiss()
        progressDialog = ProgressDialog.show(this, "", "加载中...")
        lifecycleScope.launch(Dispatchers.IO) {
            membersList = sbtx3.getAllGroupMembers(groupId, false).toMutableList()
            // The comparison ignores case, so "on" also counts, and a member without the key is
            // left out.
            val rebanedList = membersList.filter {
                "On".equals(it.customInfo["prohibitGrab"]?.byteString(), ignoreCase = true)
            }
            selectedMembers.clear()
            selectedMembers.addAll(rebanedList)
            // Views and the adapter must be touched on the main thread, so updateView and the
            // dismiss are switched there.
            withContext(Dispatchers.Main) {
                updateView()
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * Any result other than RESULT_OK, or a result without a "result" string list, changes
     * nothing.
     */
    private fun handleAddResult(result: ActivityResult) = when (result.resultCode) {
        Activity.RESULT_OK -> {
            result.data?.let { data ->
                data.getStringArrayListExtra("result")?.let { uids ->
                    launchRequest(lifecycleScope, this, {
                        // All picked IDs are joined into one comma-separated string, for example
                        // ["a","b"] becomes "a,b".
                        accountService.setProhibitGrab(ReqBlockEnvelop(groupId, uids.joinToString(",")))
                    }, {})
                    // The local list is updated right after launchRequest is called, and its
                    // success callback is empty. IDs not found in membersList are skipped, and an
                    // ID already in selectedMembers is added a second time.
                    uids.forEach { uid ->
                        membersList.find { it.userID == uid }?.let { selectedMembers.add(it) }
                    }
                    updateView()
                }
            }
        }

        else -> {
        }
    }

    /**
     * Same flow as handleAddResult, except that matches are taken out of selectedMembers instead
     * of added.
     */
    fun handleDeleteResult(result: ActivityResult) = when (result.resultCode) {
        Activity.RESULT_OK -> {
            result.data?.let { data ->
                data.getStringArrayListExtra("result")?.let { uids ->
                    launchRequest(lifecycleScope, this, {
                        accountService.setProhibitGrab(ReqBlockEnvelop(groupId, uids.joinToString(",")))
                    }, {})
                    // IDs missing from selectedMembers are ignored; find returns the first match,
                    // so each ID removes one entry at most.
                    uids.forEach { uid ->
                        selectedMembers.find { it.userID == uid }?.let { selectedMembers.remove(it) }
                    }
                    updateView()
                }
            }
        }

        else -> {
        }
    }
}
