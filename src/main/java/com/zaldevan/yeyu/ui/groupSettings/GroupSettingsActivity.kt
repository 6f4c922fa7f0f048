package com.zaldevan.yeyu.ui.groupSettings

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.lifecycleScope
import app.ui.ImageUtils
import com.zaldevan.yeyu.services.FileService
import com.zaldevan.yeyu.services.FriendService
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

    val friendService: FriendService by instance()

    val settings: Settings by instance()

    val fileService: FileService by instance()

    /**
     * Activity result launchers must be registered as property initializers: registering once the
     * activity is STARTED throws IllegalStateException.
     */
    // The transfer screen's result: RESULT_OK closes settings.
    @JvmField
    val announceLauncher = registerForActivityResult(StartActivityForResult(),
        GroupLaunchResultCallback(this, 0))

    @JvmField
    val updateAnnounceResultCollector = registerForActivityResult(StartActivityForResult(),
        GroupResultCallback(this, 0))

    // The picked image goes on to the crop screen.
    @JvmField
    val cropPhotoLauncher = registerForActivityResult(StartActivityForResult(),
        GroupActivityCallback(this, 0))

    // The cropped image is uploaded as the group avatar.
    @JvmField
    val updateAvatarLauncher = registerForActivityResult(StartActivityForResult(),
        GroupLaunchResultCallback(this, 1))

    // The edited group name.
    @JvmField
    val nameLauncher = registerForActivityResult(StartActivityForResult(),
        GroupResultCallback(this, 1))

    // The members picked for removal are removed from the group.
    @JvmField
    val memberSelectLauncher = registerForActivityResult(StartActivityForResult(),
        GroupActivityCallback(this, 1))

    // The friends picked for invitation are invited.
    @JvmField
    val addMemberLauncher = registerForActivityResult(StartActivityForResult(),
        GroupLaunchResultCallback(this, 2))

    @JvmField
    val reloadGroupInfoLauncher = registerForActivityResult(StartActivityForResult(),
        GroupResultCallback(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Setup failures, including from super.onCreate, become a toast instead of crashing.
        // Errors thrown later inside the launched coroutine are not caught here.
        runCatching {
            super.onCreate(savedInstanceState)
            binding = ActivityGroupSettingsBinding.inflate(layoutInflater)
            addBindingView(binding)
            setToolbarTitle("\u7fa4\u804a\u8bbe\u7f6e")
            // Runs on Main because the binder touches views.
            lifecycleScope.launch(Dispatchers.Main) {
                // Each group info emission rebinds the listeners (through the member info flow) so
                // they capture the newest group info and member. collectLatest cancels a pending
                // binder when a newer value arrives.
                groupViewModel.groupInfoFlow.collectLatest(GroupInfoMemberCollector(this@GroupSettingsActivity))
            }
        }.exceptionOrNull()?.let { ImageUtils.showToast(this, it.message) }
    }

    /**
     * 群二维码
     */
    fun openQrCode(groupInfo: V2TIMGroupInfo) {
        startActivity(Intent(this, QRActivity::class.java).also(QrCodeIntentFiller(groupInfo)))
    }

    /**
     * 修改群名称: the new name comes back through nameLauncher.
     */
    fun editName() {
        nameLauncher.launch(Intent(this, InputAnnouncementActivity::class.java).apply {
            putExtra("input.title", "修改群名称")
            putExtra("input.hint", "请输入群名称")
            putExtra("input.text", binding.etName.text.toString())
            putExtra("input.size", 20)
        })
    }

    /**
     * 全体禁言: sends the switch state.
     */
    fun shutUpAllMember(selfInGroup: V2TIMGroupMemberFullInfo) {
        // The switch state is read when it is clicked
        val checked = binding.swSilencer.isChecked
        // The request is cancelled if the activity is destroyed first. The switch state is taken
        // before launching, so later toggles don't alter it.
        lifecycleScope.launch { ShutUpAllMemberAction(this@GroupSettingsActivity, checked, selfInGroup)(this) }
    }

    /**
     * 群成员保护模式: sends the switch state.
     */
    fun memberProtection(checked: Boolean) {
        lifecycleScope.launch { setMemberProtection(this@GroupSettingsActivity, checked) }
    }

    /**
     * 邀请入群是否需要确认: sends the given flag.
     */
    fun inviteVerify(checked: Boolean) {
        lifecycleScope.launch { updateInviteVerify(this@GroupSettingsActivity, checked) }
    }

}
