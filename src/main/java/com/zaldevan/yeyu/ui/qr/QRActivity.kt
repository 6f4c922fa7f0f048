/*
 * Shows a QR card for the current user or for a group, chosen by the intent's "qr.type" extra, and
 * lets the user save or forward it as an image. onCreate fills in the title, avatar, name and QR
 * picture, which is loaded from the server's qrcode endpoint with a uid or gid query. Save and
 * Share both go through saveQrToFile, which renders the content view to a PNG only after storage
 * permission is granted and then runs a callback. Share keeps that file's path in sharedImagePath
 * and opens the forward picker with request code 101, and onActivityResult then sends the image to
 * each selected conversation.
 */
package com.zaldevan.yeyu.ui.qr

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import androidx.core.view.WindowCompat
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.size.Scale
import com.cdzanni.xyhw.R
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageContainerBean
import com.tencent.qcloud.tuikit.tuichat.bean.OfflinePushInfo
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.util.OfflinePushInfoUtils
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIForwardSelectActivity
import com.tencent.qcloud.tuicore.TUIConfig
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.data.queryGroupInfo
import com.zaldevan.yeyu.databinding.ActivityQractivityNewBinding
import com.zaldevan.yeyu.services.RetrofitHelper
import com.zaldevan.yeyu.ui.base.BaseActivity
import app.util4.GalleryImageSaver
import permission.PermissionCallback
import permission.PermissionDialogLauncher
import app.ui.ImageUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import java.util.HashMap

class QRActivity : BaseActivity() {
    private lateinit var binding: ActivityQractivityNewBinding

    override val di by closestDI()
    /**
     * Injected helper that creates image messages, sends them and looks up group info for this
     * screen.
     */
    private val sbtx: 傻逼腾讯 by instance()

    /**
     * The picker opens only inside the save callback, so sharedImagePath is already set when a
     * forward result comes back.
     */
    private fun moreSend() {
        saveQrToFile {
            sharedImagePath = it.absolutePath

            val intent = Intent(
                this,
                TUIForwardSelectActivity::class.java
            )
            val bundle = Bundle()
            bundle.putInt("forward_mode", 0)
            intent.putExtras(bundle)
            // Request code 101 must match the check in onActivityResult, or the result is ignored.
            startActivityForResult(intent, 101)
        }
    }

    /**
     * Uses the same save path as sharing, but the only follow-up is a toast, and the PNG also
     * stays on external storage.
     */
    fun moreSave() {
        saveQrToFile {
            ImageUtils.showToast(this, "保存成功!")
        }
    }

    /**
     * Set by moreSend and read by onActivityResult, which needs it to be non-null, so a forward
     * result is handled only after a save in this activity instance.
     */
    private var sharedImagePath: String? = null
    /**
     * All work happens in the permission callback, so success runs later, and not at all when
     * permission is denied.
     */
    private fun saveQrToFile(success: (File) -> Unit) {
        val dialogLauncher = PermissionDialogLauncher(this)
        dialogLauncher.addPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        dialogLauncher.setCallback(object : PermissionCallback {
            override fun onDenied(deniedPermissions: ArrayList<String>, isPermanentlyDenied: Boolean) {
                if (isPermanentlyDenied) {
                    // 用户选择了 "不再询问" 或系统禁止申请权限，引导用户去设置中手动授权
                    ImageUtils.showToast(this@QRActivity, "被永久拒绝授权，请手动授予权限")
                    // On permanent denial the denied permissions are passed to a settings dialog
                    // so the user can grant them by hand.
                    PermissionDialogLauncher.showSettingsDialog(this@QRActivity, deniedPermissions)
                } else {
                    // 用户只是暂时拒绝了授权
                    ImageUtils.showToast(this@QRActivity, "获取权限失败")
                }
            }

            override fun onGranted(grantedPermissions: ArrayList<String>, allGranted: Boolean) {
                if (allGranted) {
                    // 所有权限都获得了授予，可以进行相应的操作
                    // 例如保存图片
                    val bitmap = binding.content.drawToBitmap()
                    // The name includes the current time in milliseconds, qr-<millis>.png, so each
                    // save writes a new file.
                    val file = File(
                        Environment.getExternalStorageDirectory(),
                        "qr-" + System.currentTimeMillis() + ".png"
                    )
                    // Writes a lossless PNG; use closes the stream even if compress throws.
                    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    file.createNewFile()
                    // Also adds the saved file to the gallery so it shows up outside the app.
                    GalleryImageSaver.saveBitmapToGallery(this@QRActivity, file)
                    success(file)
                } else {
                    ImageUtils.showToast(this@QRActivity, "获取部分权限成功，但部分权限未正常授予")
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both the request code and the result code must be 101, so any other result, a cancelled
        // picker included, does nothing.
        if (requestCode == 101 && resultCode == 101) {
            // Each key is the target passed to sendMessage, and a true value marks it as a group,
            // which sets chatType to 2 below.
            val hashMap =
                data?.getSerializableExtra("forward_select_conversation_key") as HashMap<String, Boolean>?
            if (hashMap != null && hashMap.isNotEmpty()) {
                var flag = false
                // One image message is created once and sent to every selected target.
                val msg = this.sbtx.messageManager.createImageMessage(sharedImagePath!!)
                for (entry in hashMap.entries) {
                    val key = entry.key
                    val value = entry.value

                    // The push payload is rebuilt for each target because group targets change its
                    // sender and chatType.
                    val containerBean = OfflineMessageContainerBean()
                    val entity = OfflineMessageBean()
                    entity.content = "[图片]"
                    entity.sender = msg.sender
                    entity.nickname =
                        TUIChatConfigs.getConfigs().getGeneralConfig().getUserNickname()
                    entity.faceUrl = TUIChatConfigs.getConfigs().getGeneralConfig().getUserFaceUrl()
                    containerBean.entity = entity
                    // For a group the sender field is replaced by the group key, while one-to-one
                    // pushes keep the message's sender.
                    if (value) {
                        // 群聊
                        entity.chatType = 2
                        entity.sender = key
                    }

                    val offlinePushInfo = OfflinePushInfo()
                    // The container is serialized to JSON and attached as UTF-8 bytes in the push
                    // extension.
                    val ext = Gson().toJson(containerBean)
                    offlinePushInfo.setExtension(ext.toByteArray(Charsets.UTF_8))
                    offlinePushInfo.setDescription("历史消息")
                    offlinePushInfo.setAndroidOPPOChannelID("tuikit")
                    val v2TIMOfflinePushInfo = OfflinePushInfoUtils.convertOfflinePushInfoToV2PushInfo(offlinePushInfo)
                    // The first lambda shows its two arguments in a toast, the second does
                    // nothing, and the third reports success.
                    this.sbtx.sendMessage(msg, key, value, v2TIMOfflinePushInfo, { a, b ->
                        ImageUtils.showToast(this, "$a $b")
                    }, {}, { data ->
                        if(!flag){
                            ImageUtils.showToast(this, "转发成功")
                            flag = true
                        }
                    })
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws under the status bar, so the toolbar's top padding below is increased by
        // the system status_bar_height dimension.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        binding = ActivityQractivityNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.llToolbar.setPadding(
            binding.llToolbar.paddingLeft,
            binding.llToolbar.paddingTop + resources.getDimensionPixelSize(
                resources.getIdentifier("status_bar_height", "dimen", "android")
            ),
            binding.llToolbar.paddingRight, binding.llToolbar.paddingBottom
        )
        binding.tvTitle.text = intent.getStringExtra("qr.title") ?: "二维码名片"

        binding.tvBack.setOnClickListener { finish() }
        // Type 0 shows the user card, and any other value shows a group card read from "qr.id".
        val type = intent.getIntExtra("qr.type", 0)

        if (type == 0) {
            lifecycleScope.launch {
                // collectLatest redraws the card on each user emission and cancels an unfinished
                // redraw when a new one arrives.
                globalViewModel.userFlow.collectLatest {
                    val avatarUrl = it.headUrl
                    binding.ivAvatar.load(avatarUrl) {
                        placeholder(R.mipmap.ic_user_default)
                        error(R.mipmap.ic_user_default)
                    }
                    // A missing uid falls back to 0, which gives a QR URL ending in ?uid=0.
                    val userId = it.uid ?: 0
                    val qrUrl = "${RetrofitHelper.baseUrl}/api/user/qrcode?uid=$userId"
                    println("$qrUrl--> qr: ")
                    binding.ivQr.load(qrUrl) {
                        scale(Scale.FILL)
                    }
                    val a = it
                    binding.tvName.text = a.nam
                }

            }
        } else {
            val gid = intent.getStringExtra("qr.id")
            // A null gid leaves the name, avatar and QR empty.
            if (gid != null) {
                sbtx.queryGroupInfo(gid) {
                    binding.tvName.text = it.groupName

                    if (it.faceUrl.isNullOrBlank()) {
                        // 没有群头像时使用本地生成的群头像文件
                        val groupImgPath = TUIConfig.getImageBaseDir() + "group_" + gid
                        // For gid "abc" this reads the file group_abc under the chat kit's image
                        // base directory.
                        val groupFile = File(groupImgPath)
                        binding.ivAvatar.load(groupFile)
                    } else {
                        binding.ivAvatar.load(it.faceUrl) {
                            placeholder(R.mipmap.ic_group_default)
                            error(R.mipmap.ic_group_default)
                        }
                    }
                }
                // This load starts at once, in parallel with queryGroupInfo; the gid is
                // URL-encoded so characters such as '&' or '#' stay part of the query value.
                binding.ivQr.load("${RetrofitHelper.baseUrl}/api/user/qrcode?gid=${URLEncoder.encode(gid)}") {
                    scale(Scale.FILL)
                }
                binding.tvInfo.setText("扫一扫上面的二维码，加入示例商城群聊")
            }
        }

        // Save and Share both go through saveQrToFile, so each button first asks for storage
        // permission.
        binding.btnSave.setOnClickListener { moreSave() }

        binding.btnShare.setOnClickListener { moreSend() }

        binding.content.postDelayed({
        }, 100)
    }
}
