/*
 * Shows the user emitted by globalViewModel.userState and gathers edits into reqUser, which
 * updateUserInfo sends to AccountService. onCreate collects that state, and every emission rebinds
 * all views through bindUser. Avatar changes pass through request codes in onActivityResult: code
 * 0 carries the picked image into a system crop intent, and code 1 means the crop finished. After
 * code 1, updateAvatar uploads the cropped file and stores the returned URL in reqUser. A new name
 * returns as request code 3, and a successful update reloads the global model and closes the
 * screen.
 */
package com.zaldevan.yeyu.ui.profile

import app.ui.ImageUtils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import coil.load
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityEditProfileBinding
import com.zaldevan.yeyu.entities.ReqUser
import com.zaldevan.yeyu.entities.RespUser
import com.zaldevan.yeyu.extensions.ActivityResultHandler
import com.zaldevan.yeyu.services.AccountService
import com.zaldevan.yeyu.services.FileService
import com.zaldevan.yeyu.ui.base.BaseActivity
import app.click.ClickDispatcher
import com.zaldevan.yeyu.ui.groupSettings.InputAnnouncementActivity
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import profile.EditProfileClickListener
import profile.GenderSelectedListener
import profile.ProfileClickListener
import profile.ProfileResultCallback
import profile.SignatureTextWatcher

class EditProfileActivity : BaseActivity() {
    override val di: DI by closestDI()

    private val sbtx: 傻逼腾讯 by instance()
    private val accountService: AccountService by instance()
    private val fileService: FileService by instance()

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * AndroidX requires for registerForActivityResult.
     */
    val imagePickLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ProfileResultCallback(this, 0),
        )

    /**
     * Holds only the changes made on this screen. It starts empty and is not filled from user, so
     * each field stays unset until a handler writes it.
     */
    var reqUser = ReqUser()

    /**
     * Registered at construction time, the same as imagePickLauncher.
     */
    val nameLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 6) as ActivityResultCallback<ActivityResult>,
        )

    lateinit var binding: ActivityEditProfileBinding

    var user: RespUser? = null

    var editValue: String? = null

    /**
     * Kept so that a later bindUser can detach the old watcher before it calls setText. Without
     * this, each new emission would stack another watcher, and setText would fire all of them.
     */
    private var signatureWatcher: SignatureTextWatcher? = null

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 0 means an image was picked, 1 means the crop finished, and 3 means the name-input
        // screen returned.
        when (requestCode) {
            0 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.data?.let { uri ->
                        // 创建图片完整路径
                        val avatarFile = File(Environment.getExternalStorageDirectory(), ".avatar.jpg")
                        // Deleting and then recreating the file leaves an empty target for the
                        // crop output. If creation fails, a toast is shown and no crop is started.
                        avatarFile.delete()
                        try {
                            avatarFile.createNewFile()
                        } catch (e: IOException) {
                            ImageUtils.showToast(this, "上传图片失败")
                            return@let
                        }
                        // 调用系统截图功能,设置输出图片大小为 300*300
                        val intent = Intent("com.android.camera.action.CROP")
                        intent.setDataAndType(uri, "image/*")
                        intent.putExtra("crop", "true")
                        intent.putExtra("aspectX", 1)
                        intent.putExtra("aspectY", 1)
                        intent.putExtra("outputX", 300)
                        intent.putExtra("outputY", 300)
                        intent.putExtra("scale", true)
                        intent.putExtra("scaleUpIfNeeded", true)
                        intent.putExtra("return-data", false)
                        intent.putExtra("output", Uri.fromFile(avatarFile))
                        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString())
                        intent.putExtra("noFaceDetection", true)
                        startActivityForResult(intent, 1)
                    }
                }
            }

            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // updateAvatar reads the fixed path, so it depends on the crop having written
                    // .avatar.jpg there.
                    updateAvatar()
                }
            }

            3 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing or empty result is ignored, so the displayed name and reqUser.nam
                    // stay unchanged.
                    data?.getStringExtra("input.result")?.takeIf {
                        it.isNotEmpty()
                    }?.let { name ->
                        reqUser.nam = name
                        binding.tvName.text = name
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("个人资料")
        lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a new user arrives. bindUser runs
            // synchronously, so each emission is bound in full.
            globalViewModel.userState.collectLatest { current ->
                user = current
                bindUser(user)
            }
        }
    }

    private fun bindUser(user: RespUser?) {
        // Before any user is emitted, the views keep their layout defaults and have no listeners.
        user ?: return
        binding.run {
            // 绑定头像
            ivAvatar.load(user.headUrl)
            ivAvatar.setOnClickListener(EditProfileClickListener(this@EditProfileActivity, 0))

            // 绑定头像按钮.
            layoutAvatar.setOnClickListener(ProfileClickListener(this@EditProfileActivity, 1))

            // 绑定昵称
            tvName.text = user.nam
            // The new name comes back under "input.result" to request 3 of onActivityResult.
            tvName.setOnClickListener {
                val intent = Intent(this@EditProfileActivity, InputAnnouncementActivity::class.java)
                intent.putExtra("input.title", "修改昵称")
                intent.putExtra("input.text", tvName.text.toString())
                startActivityForResult(intent, 3)
            }

            // 绑定ID
            etId.text = user.uid.toString()

            // 绑定二维码
            layoutQr.setOnClickListener(EditProfileClickListener(this@EditProfileActivity, 1))

            // 绑定性别
            user.sex?.let {
                // The sex value is used directly as the spinner position. For example, 1 selects
                // the second item. The selected view is then recoloured.
                etGender.setSelection(it.toInt(), true)
                (etGender.selectedView as TextView).setTextColor(Color.parseColor("#8a000000"))
            }
            etGender.onItemSelectedListener = GenderSelectedListener(this@EditProfileActivity)

            // 绑定手机号
            etPhone.text = user.tel

            // 绑定认证
            etWechat.text = if (user.realAuth == true) "已实名认证" else "未实名认证"
            // Comparing with true makes a null realAuth count as not verified.
            if (user.realAuth == true) {
                ivAuth.setImageResource(R.mipmap.ic_auth)
            } else {
                ivAuth.setImageResource(R.mipmap.ic_unauth)
            }
            layoutAuthorize.setOnClickListener(ProfileActionClickListener(1, this@EditProfileActivity, user))

            // 绑定地区
            tvRegion.text = this@EditProfileActivity.user?.region
            tvRegion.setOnClickListener(ClickDispatcher(this@EditProfileActivity, 14))

            //绑定出生日期
            etBirth.setText(
                this@EditProfileActivity.user?.birthday?.split(" ")?.firstOrNull() ?: "",
            )

            //绑定个性标签
            etTags.text = this@EditProfileActivity.user?.interestTagList?.joinToString(" ")
            etTags.setOnClickListener(EditProfileClickListener(this@EditProfileActivity, 2))

            //绑定个性签名
            signatureWatcher?.let { etSignature.removeTextChangedListener(it) }
            // Runs while no watcher is attached, so filling in the stored signature does not
            // trigger SignatureTextWatcher.
            etSignature.setText(this@EditProfileActivity.user?.autograph)
            signatureWatcher = SignatureTextWatcher(this@EditProfileActivity).also {
                etSignature.addTextChangedListener(it)
            }

            // 提交修改
            btnApply.setOnClickListener(ProfileActionClickListener(2, binding, this@EditProfileActivity))
        }
    }

    private fun updateAvatar() {
        // The upload runs on the IO dispatcher. Every toast and view update switches to Main
        // through withContext.
        lifecycleScope.launch(Dispatchers.IO) {
            val file = File(Environment.getExternalStorageDirectory(), ".avatar.jpg")
            // Sends the whole cropped file as a form part named file, under the file's own name.
            val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("file", file.name, body)
            // An IOException shows a toast and ends the coroutine before the response is examined.
            val response = try {
                fileService.uploadFile(part)
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    ImageUtils.showToastWithDuration(this@EditProfileActivity, 0, "上传图片失败")
                }
                return@launch
            }
            // Three outcomes reach the user: an HTTP failure, a body whose code is not 200 (its
            // message is shown), and success. A null body produces no message.
            if (response.isSuccessful) {
                response.body()?.let { result ->
                    if (result.code == 200) {
                        withContext(Dispatchers.Main) {
                            val avatarUrl = result.data
                            // The URL goes only into reqUser and the preview. The profile is not
                            // saved until updateUserInfo runs.
                            reqUser.headUrl = avatarUrl
                            binding.ivAvatar.load(avatarUrl)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            ImageUtils.showToastWithDuration(this@EditProfileActivity, 0, result.message)
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    ImageUtils.showToastWithDuration(this@EditProfileActivity, 0, "上传图片失败")
                }
            }
        }
    }

    fun updateUserInfo() {
        // Runs on lifecycleScope's main dispatcher, so the toasts can be shown without switching
        // context.
        lifecycleScope.launch {
            val result = try {
                accountService.updateUser(reqUser)
            } catch (e: IOException) {
                ImageUtils.showToast(this@EditProfileActivity, "更新失败")
                return@launch
            }
            // On code 200, the global model's init is called and the screen closes. Any other code
            // shows the server message and leaves the screen open, with reqUser still holding the
            // edits.
            if (result.code == 200) {
                ImageUtils.showToast(this@EditProfileActivity, "更新成功")
                globalViewModel.init()
                finishAfterTransition()
            } else {
                ImageUtils.showToast(this@EditProfileActivity, result.message)
            }
        }
    }
}
