package com.zaldevan.yeyu.ui.groupSettings

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.services.FileService
import com.zaldevan.yeyu.services.FriendService
import util.showToast
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.databinding.ActivityGroupSettingsBinding
import com.zaldevan.yeyu.ui.base.GroupAwareActivity
import com.zaldevan.yeyu.ui.qr.QRActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class GroupSettingsActivity() : GroupAwareActivity() {

    override val di: DI by closestDI()

    lateinit var binding: ActivityGroupSettingsBinding

    private val friendService: FriendService by instance()

    private val settings: Settings by instance()

    private val fileService: FileService by instance()

    /**
     * Activity result launchers must be registered as property initializers: registering once the
     * activity is STARTED throws IllegalStateException.
     */
    private val announceLauncher = registerForActivityResult(StartActivityForResult(),
        GroupLaunchResultCallback(this, 0))

    private val updateAnnounceResultCollector = registerForActivityResult(StartActivityForResult(),
        GroupResultCallback(this, 0))

    val cropPhotoLauncher = registerForActivityResult(StartActivityForResult(),
        GroupActivityCallback(this, 0))

    private val updateAvatarLauncher = registerForActivityResult(StartActivityForResult(),
        GroupLaunchResultCallback(this, 1))

    private val groupSelectLauncher = registerForActivityResult(StartActivityForResult(),
        GroupResultCallback(this, 1))

    private val updateGroupNameResultCollector = registerForActivityResult(StartActivityForResult(),
        GroupActivityCallback(this, 1))

    private val addMemberLauncher = registerForActivityResult(StartActivityForResult(),
        GroupLaunchResultCallback(this, 2))

    private val reloadGroupInfoLauncher = registerForActivityResult(StartActivityForResult(),
        GroupResultCallback(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Setup failures, including from super.onCreate, become a toast instead of crashing.
        // Errors thrown later inside the launched coroutine are not caught here.
        runCatching {
            super.onCreate(savedInstanceState)
            binding = ActivityGroupSettingsBinding.inflate(layoutInflater)
            setContentView(binding)
            setToolbarTitle("\u7fa4\u804a\u8bbe\u7f6e")
            // Runs on Main because initView touches views.
            lifecycleScope.launch(Dispatchers.Main) {
                // Each emission rebinds the listeners so they capture the newest group info and
                // member. collectLatest cancels a pending handler when a newer value arrives.
                groupViewModel.groupInfoFlow.collectLatest { (groupInfo, selfInGroup) ->
                    initView(groupInfo, selfInGroup)
                }
            }
        }.exceptionOrNull()?.let { showToast(this, 0, it.message) }
    }

    private fun initView(groupInfo: V2TIMGroupInfo, selfInGroup: V2TIMGroupMemberFullInfo) {
        // The listener uses the member snapshot from the emission that set it.
        binding.swSilencer.setOnClickListener { shutUpAllMember(selfInGroup) }
        binding.rlyCreateTime.setOnClickListener {
            val intent = Intent(this, QRActivity::class.java)
            // QRActivity reads the group ID from the "gid" extra.
            intent.putExtra("gid", groupInfo.groupID)
            startActivity(intent)
        }
    }

    private fun shutUpAllMember(selfInGroup: V2TIMGroupMemberFullInfo) {
        // The switch state is read when it is clicked
        val checked = binding.swSilencer.isChecked
        // The request is cancelled if the activity is destroyed first. The switch state is taken
        // before launching, so later toggles don't alter it.
        lifecycleScope.launch {
            friendService.shutUpAllMember(checked, selfInGroup)
        }
    }

}
