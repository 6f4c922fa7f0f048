/*
 * Collects feedback text plus up to several images and sends them to the feedback service. Each
 * image picked through the document launcher is added to selectedImages, compressed and uploaded
 * on the IO dispatcher, and the returned URL is appended to uploadedUrls on the main thread, where
 * FeedbackObserver watches it. updateSubmitButton is rerun on every text change and after each
 * upload, enabling the button only when text is present, at most 50 characters long, and at least
 * one URL exists. submitFeedBack sends the text with the comma-joined URLs and, on code 200,
 * clears both lists and closes the screen.
 */
package com.zaldevan.yeyu.ui.profile

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.toColorInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.ActivityFeedbackBinding
import com.zaldevan.yeyu.entities.ReqAddOpinion
import com.zaldevan.yeyu.services.FileService
import com.zaldevan.yeyu.services.OptionalService
import com.zaldevan.yeyu.ui.base.BaseActivity

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import profile.FeedbackObserver

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

import app.ui.ImageUtils

class FeedbackActivity : BaseActivity() {
    private lateinit var binding: ActivityFeedbackBinding

    /**
     * Child container built on the parent container, kept across configuration changes by
     * retainedDI; both services below resolve from it.
     */
    override val di: DI by retainedDI {
        extend(parentDI, false, Copy.NonCached)
    }

    /** 反馈相关服务 */
    private val feedBackService: OptionalService by instance()
    private val fileService: FileService by instance()

    val selectedImages = MutableLiveData<MutableList<Uri>>(mutableListOf())
    val uploadedUrls = MutableLiveData<MutableList<String>>(mutableListOf())

    /**
     * Registered as a field so it exists before the activity starts; launch takes the accepted
     * MIME types, and a null result means the user cancelled, which changes nothing.
     */
    val pickImageLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { result ->
            if (result != null) {
                // apply adds to the existing list, and reassigning it notifies observers; if the
                // value were null it stays null, but the upload still starts.
                selectedImages.value = selectedImages.value?.apply { add(result) }
                uploadImg(result)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.bind(layoutInflater.inflate(R.layout.activity_feedback, null, false))
        addBindingView(binding)
        setToolbarTitle("意见反馈")
        val recyclerView = binding.rvImages
        // Image thumbnails are laid out three per row.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        uploadedUrls.observe(this, FeedbackObserver(this, binding, recyclerView))
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.btnFeedback.setOnClickListener(ProfileActionClickListener(3, binding, this))
    }

    /**
     * 内容不为空、已有上传成功的图片且不超过50字时才可提交
     */
    fun updateSubmitButton() {
        val binding = this.binding
        val textContent = binding.etInput.text ?: ""
        // The upload check and the length check go through ?.and, so a null uploadedUrls yields
        // null, which is not true. Example: "hi" with one uploaded URL enables the button; "hi"
        // with no URLs disables it.
        val enabled = textContent.isNotEmpty() && uploadedUrls.value?.isNotEmpty()
            ?.and(binding.etInput.text.toString().length <= 50) == true

        if (enabled) {
            binding.btnFeedback.isEnabled = true
            binding.btnFeedback.backgroundTintList =
                ColorStateList.valueOf("#33A0FF".toColorInt())
        } else {
            binding.btnFeedback.isEnabled = false
            binding.btnFeedback.backgroundTintList =
                ColorStateList.valueOf("#CCCCCC".toColorInt())
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImg(data: Uri) {
        lifecycleScope.launch(Dispatchers.IO) {
            val response = try {
                // If openInputStream returns null, the !! throws, and the generic catch below
                // reports it as a failed upload.
                val byteArray = ImageUtils.compressImage { contentResolver.openInputStream(data)!! }
                fileService.uploadFile(
                    MultipartBody.Part.createFormData(
                        "file", "feedback.jpg", byteArray.toRequestBody(
                            "multipart/form-data".toMediaType(),
                            0,
                            byteArray.size
                        )
                    )
                )
            } catch (e: CancellationException) {
                // Rethrown so cancelling the scope stops the coroutine instead of being shown as
                // an upload failure.
                throw e
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    ImageUtils.showToast(this@FeedbackActivity, "图片上传失败")
                }
                return@launch
            }
            // LiveData.value must be set on the main thread, so the result is handled there.
            withContext(Dispatchers.Main) {
                val result = response.body()
                // Any failed HTTP status, missing body, code other than 200 or empty data string
                // counts as a failure, and nothing is added.
                if (!response.isSuccessful
                    || result == null
                    || result.code != 200
                    || result.data.isNullOrEmpty()
                ) {
                    ImageUtils.showToast(this@FeedbackActivity, "图片上传失败")
                    return@withContext
                }
                // The list is changed in place, so updateSubmitButton already sees the new URL;
                // the reassignment then notifies observers.
                val oldList = uploadedUrls.value
                if (oldList != null) {
                    oldList.add(result.data!!)
                    updateSubmitButton()
                }
                uploadedUrls.value = oldList
            }
        }
    }

    /**
     * 提交反馈内容
     */
    fun submitFeedBack(text: String) {
        // lifecycleScope runs this on the main thread, so toasts and view changes here need no
        // context switch.
        lifecycleScope.launch {
            val response = try {
                feedBackService.addOpinion(
                    ReqAddOpinion(
                        text, uploadedUrls.value?.joinToString(",") ?: ""
                    )
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ImageUtils.showToast(this@FeedbackActivity, "提交失败")
                return@launch
            }
            // Only code 200 clears the form; any other code leaves the text and images as they
            // are.
            if (response.code == 200) {
                val binding = this@FeedbackActivity.binding
                ImageUtils.showToast(this@FeedbackActivity, "提交成功")
                binding.etInput.setText("")
                uploadedUrls.value = mutableListOf()
                selectedImages.value = mutableListOf()
                // The screen closes 800 ms after the form has been cleared.
                binding.root.postDelayed({
                    finishAfterTransition()
                }, 800L)
            }
        }
    }
}
