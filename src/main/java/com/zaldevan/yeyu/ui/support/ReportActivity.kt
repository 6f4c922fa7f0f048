/*
 * Collects an account appeal. The user picks three ID images, and each is compressed and uploaded
 * as soon as it is chosen. The path the server returns is kept in imagePaths under that image's
 * slot. Each picker hands its result to uploadImg with a fixed slot index; uploadImg does the
 * network work on the IO dispatcher and writes the path back on the main thread. submitReport
 * checks the phone and ID lengths and that all three slots are filled, then sends the form with
 * those paths through accountService.
 */
package com.zaldevan.yeyu.ui.support

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.databinding.ActivityReportBinding
import com.zaldevan.yeyu.entities.ReqAccountExplain
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import com.zaldevan.yeyu.services.AccountService
import com.zaldevan.yeyu.services.FileService
import app.ui.ImageUtils

class ReportActivity : BaseActivity() {

    lateinit var binding: ActivityReportBinding

    /**
     * The retained container survives configuration changes, and extending parentDI is what makes
     * the service bindings below resolvable.
     */
    override val di: DI by retainedDI {
        extend(parentDI)
    }

    private val accountService: AccountService by instance()

    private val fileService: FileService by instance()

    // Uploaded image paths: front, back, held
    val imagePaths = arrayOf("", "", "")

    /**
     * A null uri means the chooser was cancelled and is ignored; otherwise the image goes to its
     * slot: front 0, back 1, held 2.
     */
    val frontImagePicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->

        if (uri != null) uploadImg(uri, 0)

    }


    val backImagePicker =

        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->

            if (uri != null) uploadImg(uri, 1)

        }


    private val heldImagePicker =

        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->

            if (uri != null) uploadImg(uri, 2)

        }


    /**
     * Uploads one image and stores the returned path in imagePaths[index]. Picking again for the
     * same slot overwrites the earlier path. Every failure, network or server, ends as a toast
     * from the catch block.
     */
    fun uploadImg(uri: Uri, index: Int) {
        val activity = this
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val compressedBytes = ImageUtils.compressImage {
                    // A null stream throws here and is reported through the same catch toast.
                    activity.contentResolver.openInputStream(uri)!!
                }
                val fileBody =
                    compressedBytes.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                // Both names are fixed as explain.jpg for every slot; the slot is tracked only by
                // index, not by anything sent.
                val fileImage = MultipartBody.Part.Companion.createFormData(
                    "explain.jpg",  // 服务器端字段名
                    "explain.jpg",  // 原始文件名
                    fileBody
                )
                val response = activity.fileService.uploadFile(fileImage)
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        // Success needs an HTTP success, a body code of 200 and non-empty data.
                        // Anything else throws, using the body's message when present, and the
                        // throw propagates out of withContext to the catch below.
                        response.body()?.takeIf { it.code == 200 && !it.data.isNullOrEmpty() }?.let { result ->
                            activity.imagePaths[index] = result.data!!
                            ImageUtils.showToastWithDuration(activity, 0, "上传成功")
                        } ?: throw Throwable(
                            response.body()?.message ?: "图片上传失败"
                        )
                    } else {
                        throw Throwable(
                            response.body()?.message ?: response.message()
                        )
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                // The toast must run on the main thread, since the catch runs on the IO
                // dispatcher.
                withContext(Dispatchers.Main) {
                    ImageUtils.showToast(activity, e.message)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("账号申诉")
        binding.apply {
            ivBack.setOnClickListener {
                backImagePicker.launch(arrayOf("image/*"))
            }
            ivFront.setOnClickListener{
                frontImagePicker.launch(arrayOf("image/*"))
            }
            ivHeld.setOnClickListener{
                heldImagePicker.launch(arrayOf("image/*"))
            }
            btnCommit.setOnClickListener {
                submitReport(this)
            }
        }

    }

    private fun submitReport(reportBinding: ActivityReportBinding) {
        val activity = this
        reportBinding.let {
            // The phone must be exactly 11 characters. Null text gives a null length, which also
            // fails, and a 10-character entry is rejected. Only length is checked, not digits.
            if (it.etPhone.text?.length != 11) {
                ImageUtils.showToastWithDuration(activity, 0, "请输入11位电话号码")
            } else if (it.etId.text?.length != 18 && it.etId.text?.length != 15) {
                ImageUtils.showToastWithDuration(activity, 0, "身份证号格式不正确")
            } else {
                val paths = activity.imagePaths
                // All three slots need a stored path, so every image must have uploaded
                // successfully before submission.
                if (paths[0].isNotEmpty() && paths[1].isNotEmpty() && paths[2].isNotEmpty()) {
                    val reqAccountExplain = ReqAccountExplain(
                        it.etPhone.text.toString(),
                        it.etName.text.toString(),
                        it.etId.text.toString(),
                        it.etWhy.text.toString(),
                        null,
                        paths[0],
                        paths[1],
                        paths[2]
                    )
                    // The success callback toasts and closes the screen; it is passed to
                    // launchRequest together with the lifecycle scope and this activity.
                    launchRequest(activity.lifecycleScope, activity, {
                        activity.accountService.addAccountExplain(reqAccountExplain)
                    }) { _ ->
                        ImageUtils.showToast(activity, "提交成功")
                        activity.finishAfterTransition()

                    }
                } else {
                    ImageUtils.showToastWithDuration(activity, 0, "请按要求上传身份证图片")
                }

            }
        }

    }

}
