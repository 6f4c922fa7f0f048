/*
 * Shows the group management screen and keeps its controls in step with the group info stream from
 * groupViewModel. Each emitted group info sets which buttons are visible and the
 * invite-verification switch state, then rebinds the click handlers. Those handlers save the
 * switch through friendService.updateGroup, look up pending join applications, or open
 * GroupAdminsActivity, all keyed by groupId.
 */
package com.zaldevan.yeyu.ui.groupSettings

import com.zaldevan.yeyu.ui.friends.JoinGroupVerifyActivity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMManager
import com.zaldevan.yeyu.databinding.ActivityGroupManagementBinding
import com.zaldevan.yeyu.entities.ReqGroupInfo
import com.zaldevan.yeyu.services.FriendService
import com.zaldevan.yeyu.ui.base.GroupAwareActivity
import com.zaldevan.yeyu.data.byteString
import com.zaldevan.yeyu.data.getPendingGroupApplications
import com.zaldevan.yeyu.data.toOnOff
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import app.ui.ImageUtils

class GroupManagementActivity() : GroupAwareActivity() {
    /**
     * friendService is resolved lazily from the container that closestDI finds.
     */
    override val di: DI by closestDI()
    private val friendService: FriendService by instance()
    /**
     * Assigned in onCreate before collection starts; any access before that throws.
     */
    lateinit var binding: ActivityGroupManagementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupManagementBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("群管理")

        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed, and it
        // runs on Main because every step touches views.
        lifecycleScope.launch(Dispatchers.Main) {
            groupViewModel.groupInfoFlow.collect {
                // Both buttons depend only on ownership, so a non-owner sees neither.
                binding.btnOwner.isVisible = it.owner == V2TIMManager.getInstance().loginUser
                binding.btnAdmin.isVisible = it.owner == V2TIMManager.getInstance().loginUser
                val inviteVerify =
                    it.customInfo["inviteVerify"]?.let { it.byteString() }
                // The comparison ignores case, so "on" or "ON" turns the switch on, while a
                // missing key gives null and leaves it off.
                binding.swInvite.isChecked = "On".equals(inviteVerify, true)
                binding.swInvite.setOnClickListener {
                    // By the time the click listener runs, isChecked already holds the toggled
                    // value, so this is the value being requested.
                    val newCheck = binding.swInvite.isChecked
                    // Save the invite-verification setting; revert the switch if the request fails.
                    lifecycleScope.launch {
                        try {
                            friendService.updateGroup(
                                ReqGroupInfo(
                                    gid = groupId,
                                    inviteVerify = newCheck.toOnOff()
                                )
                            )
                        } catch (ex: Throwable) {
                            ex.printStackTrace()
                            ImageUtils.showToast(this@GroupManagementActivity, ex.message)
                            // Setting the switch to !newCheck puts back the state it had before
                            // the click.
                            binding.swInvite.isChecked = !newCheck
                        }
                    }
                }
                binding.btnOwner.setOnClickListener {
                    // 入群审核: the oldest join request nobody has handled yet.
                    sbtx3.getPendingGroupApplications(groupId) { applications ->
                        val application = applications.firstOrNull()
                        // With an empty list firstOrNull returns null, so a toast is shown;
                        // otherwise only the first application is passed on as the extra.
                        if (application == null) {
                            ImageUtils.showToast(this@GroupManagementActivity, "暂无入群申请")
                        } else {
                            startActivity(Intent(this@GroupManagementActivity, JoinGroupVerifyActivity::class.java)
                                .putExtra("groupApplication", application))
                        }
                    }
                }
                binding.btnAdmin.setOnClickListener {
                    startGroupAdmins()
                }
            }
        }
    }

    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

    }

    fun startGroupAdmins() {
        // The configuration block is empty, so the activity is started without extra setup.
        startGroupAwareActivity<GroupAdminsActivity>() {

        }
    }

}
