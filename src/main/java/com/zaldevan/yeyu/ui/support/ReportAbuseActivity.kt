/*
 * Lets the user file a report against a target given by intent extras. The report holds a chosen
 * category chip, a text of at most 50 characters, a phone field and up to six images. On start it
 * asks the friend service whether reporting is open, and it builds the form only when the answer
 * is true. Each picked image is appended to selectedUris and uploaded on the IO dispatcher; on
 * success its address joins uploadedUrls and the image moves so the first uploadedUrls.size
 * entries of selectedUris are exactly the uploaded ones. Observing selectedUris rebuilds the grid,
 * updateCommitState gates the button, and submitReport sends the comma-joined addresses.
 */
package com.zaldevan.yeyu.ui.support

import app.ui.ImageUtils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.cdzanni.xyhw.R
import com.google.android.material.chip.Chip
import com.zaldevan.yeyu.adapter.QuickAdapter
import com.zaldevan.yeyu.databinding.ActivityReportAbuseBinding
import com.zaldevan.yeyu.databinding.ItemImageBinding
import com.zaldevan.yeyu.entities.ReqAddReport
import com.zaldevan.yeyu.entities.ReqReportTarget
import com.zaldevan.yeyu.launchSafeWith
import com.zaldevan.yeyu.services.FileService
import com.zaldevan.yeyu.services.FriendService
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity
import com.zaldevan.yeyu.ui.profile.ImageHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class ReportAbuseActivity : BaseActivity() {

    /**
     * The retained container copies all parent bindings and forbids overrides, so both services
     * resolve from the parent scope and the container survives configuration changes.
     */
    override val di: DI by retainedDI {
        extend(parentDI, allowOverride = false, copy = Copy.All)
    }

    private val friendService: FriendService by instance()
    private val fileService: FileService by instance()

    lateinit var binding: ActivityReportAbuseBinding

    /**
     * Picked images in display order; the leading entries up to uploadedUrls.size are uploaded,
     * and later ones are still uploading.
     */
    val selectedUris = MutableLiveData<MutableList<Uri>>(ArrayList())
    /**
     * Uploaded addresses, aligned by index with the head of selectedUris; its size decides whether
     * submitting is allowed.
     */
    private val uploadedUrls = MutableLiveData<MutableList<String>>(ArrayList())

    /**
     * OpenDocument yields null when the picker is cancelled, so only a chosen uri starts an
     * upload.
     */
    val imagePicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
        it?.let { uri -> uploadImg(uri) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportAbuseBinding.inflate(layoutInflater)
        addBindingView(binding)

        setToolbarTitle("投诉")
        // The target type defaults to "user" when the extra is absent; a true data flag builds the
        // form, otherwise the root layout is hidden and the server message, or a default notice,
        // is shown instead.
        lifecycleScope.launchSafeWith(this, {
            friendService.getReportStatus(ReqReportTarget(intent.getStringExtra("extra_target_type") ?: "user"))
        }) { result ->
            if (result?.data!!) {
                initView()
            } else {
                binding.apply {
                    llRoot.visibility = View.GONE
                    tvEmpty.visibility = View.VISIBLE
                    tvEmpty.text = result!!.message ?: "投诉审核中，请耐心等待..."
                }
            }
        }
    }

    //设置页面
    private fun initView() {
        binding.apply {
            // Runs before any upload exists, so the button starts disabled.
            updateCommitState()
            rv.apply {
                layoutManager = GridLayoutManager(this@ReportAbuseActivity, 3)
                // Every change to selectedUris rebuilds the whole ConcatAdapter: one cell per
                // picked image followed by a single upload tile; uploadedUrls is read at each
                // rebuild, so the count reflects uploads finished so far.
                selectedUris.observe(this@ReportAbuseActivity) { uris ->
                    uploadedUrls.value?.let { urls ->
                        btnCommit.visibility = View.GONE
                        tvImgNum.text = "请上传投诉图片 已上传${urls.size}张/总共可上传6张"
                        adapter = ConcatAdapter(
                            QuickAdapter(
                                uris,
                                uris.map {
                                    { holder: ImageHolder ->
                                        startActivity(
                                            Intent(this@ReportAbuseActivity, ImageViewActivity::class.java).apply {
                                                // 读取该位置已上传的地址，查看页目前传入空地址
                                                urls.getOrNull(holder.absoluteAdapterPosition)
                                                putExtra("url", "")
                                            }
                                        )
                                    }
                                },
                                { p, _ -> ImageHolder(ItemImageBinding.inflate(layoutInflater, p, false)) },
                                { h, d ->
                                    // 尚无上传地址的图片显示为上传中
                                    h.loadImage(d, runCatching { urls[uris.indexOf(d)] == null }.getOrDefault(true))
                                    // The close button removes by adapter position; because
                                    // uploaded images sit first, a position below urls.size points
                                    // at that image's own address, while a later position is an
                                    // image still uploading, so only its uri goes. Example: 4
                                    // images with 2 addresses, removing position 3 leaves both
                                    // addresses.
                                    h.binding.ivClose.visibility = View.VISIBLE
                                    h.binding.ivClose.setOnClickListener {
                                        val position = h.absoluteAdapterPosition
                                        if (position in uris.indices) {
                                            uris.removeAt(position)
                                            if (position in urls.indices) urls.removeAt(position)
                                            // Reassigning the same list instance notifies the
                                            // observer, which rebuilds the grid.
                                            selectedUris.value = uris
                                            updateCommitState()
                                        }
                                    }
                                }
                            ),
                            QuickAdapter(
                                listOf(R.mipmap.img_upload),
                                listOf({ _: ImageHolder ->
                                    if (uris.size == 6) {
                                        // The limit counts every picked image, including ones
                                        // still uploading, so with six in the grid the picker does
                                        // not open.
                                        ImageUtils.showToastWithDuration(this@ReportAbuseActivity, 0, "最多上传六张图片")
                                    } else {
                                        imagePicker.launch(arrayOf("image/*"))
                                    }
                                }),
                                { p, _ -> ImageHolder(ItemImageBinding.inflate(layoutInflater, p, false)) },
                                { h, i -> h.loadImageResource(i) }
                            )
                        )
                        btnCommit.visibility = View.VISIBLE
                    }
                }
            }

            // 监听输入变化
            et.addTextChangedListener { updateCommitState() }

            // 监听 Chip 选择变化
            chipGroup.setOnCheckedChangeListener { _, _ -> updateCommitState() }

            btnCommit.setOnClickListener { submitReport() }
        }
    }

    // 更新提交按钮状态函数
    fun updateCommitState() {
        binding.apply {
            // Enabled only with a checked chip, non-empty text of at most 50 characters and at
            // least one uploaded image; submitReport separately demands three uploads.
            btnCommit.isEnabled =
                chipGroup.checkedChipId != View.NO_ID &&
                        !et.text.isNullOrEmpty() &&
                        !uploadedUrls.value.isNullOrEmpty() &&
                        et.text.toString().length <= 50
        }
    }

    fun submitReport() {
        binding.apply {
            if (et.text != null && et.text!!.length > 50) {
                ImageUtils.showToastWithDuration(this@ReportAbuseActivity, 0, "内容不能超出50个字")
                return
            }
            // Checks run in order: no uploads, then fewer than three; e.g. two uploads gives the
            // three-image toast. The request is only sent when both target extras are present, and
            // otherwise the tap does nothing.
            if (uploadedUrls.value?.isEmpty() == true) {
                ImageUtils.showToastWithDuration(this@ReportAbuseActivity, 0, "必须上传图片")
            } else if (uploadedUrls.value?.size!! < 3) {
                ImageUtils.showToastWithDuration(this@ReportAbuseActivity, 0, "至少上传3张图片")
            } else {
                val content = et.text.toString()
                // The category sent is the label text of the checked chip, looked up by its id.
                val category = findViewById<Chip>(chipGroup.checkedChipId).text.toString()
                val targetType = intent.getStringExtra("extra_target_type")
                val targetId = intent.getStringExtra("extra_target_id")
                if (targetType != null && targetId != null) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        runCatching {
                            // Images are sent as one comma-joined string of the uploaded
                            // addresses, together with the phone field text as entered.
                            val result = friendService.addReport(
                                ReqAddReport(
                                    content,
                                    category,
                                    uploadedUrls.value?.joinToString(",") ?: "",
                                    targetType,
                                    targetId,
                                    binding.etPhone.text.toString()
                                )
                            )
                            // A body code other than 200 shows the server message; success clears
                            // the text, replaces both lists with empty ones (which rebuilds the
                            // grid) and finishes the activity 800 ms later.
                            if (result.code != 200) {
                                ImageUtils.showToastWithDuration(this@ReportAbuseActivity, 0, result.message)
                            } else {
                                binding.apply {
                                    ImageUtils.showToastWithDuration(this@ReportAbuseActivity, 0, "提交成功")
                                    et.setText("")
                                    uploadedUrls.value = ArrayList()
                                    selectedUris.value = ArrayList()
                                    root.postDelayed({ finishAfterTransition() }, 800L)
                                }
                            }
                        }.onFailure {
                            // Any exception from the call lands here and is shown as a toast with
                            // its message.
                            it.printStackTrace()
                            ImageUtils.showToastWithDuration(this@ReportAbuseActivity, 0, it.message)
                        }
                    }
                }
            }
        }
    }

    fun uploadImg(uri: Uri) {
        // The uri is appended before uploading, so the grid shows it right away; the image holder
        // treats an image without an address as uploading.
        selectedUris.value = selectedUris.value?.apply { add(uri) }
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                // The image is compressed from a freshly opened stream and sent as a multipart
                // part named "file" with the file name report.jpg.
                val bytes = ImageUtils.compressImage { contentResolver.openInputStream(uri)!! }
                val body = bytes.toRequestBody("multipart/form-data".toMediaType(), 0, bytes.size)
                val part = MultipartBody.Part.createFormData("file", "report.jpg", body)
                val response = fileService.uploadFile(part)
                // Result handling moves to Main because LiveData values may only be set on the
                // main thread.
                withContext(Dispatchers.Main) {
                    if (!response.isSuccessful) {
                        throw Throwable("图片上传失败")
                    }
                    // An upload counts only with HTTP success, body code 200 and a non-empty
                    // address. The image is moved to just after the images already uploaded, so
                    // addresses stay aligned with images by index.
                    response.body()?.takeIf { it.code == 200 && !it.data.isNullOrEmpty() }?.let {
                        // If the image was removed during its upload, remove returns false and the
                        // address is discarded, keeping both lists aligned. Example: images
                        // [a,b,c] with addresses [ua]; when c finishes first it is reinserted at
                        // index 1, giving [a,c,b] and [ua,uc].
                        if (selectedUris.value?.remove(uri) == true) {
                            selectedUris.value?.add(uploadedUrls.value!!.size, uri)
                            uploadedUrls.value = uploadedUrls.value?.apply {
                                add(it.data!!)
                                updateCommitState()
                            }
                            // Reassigning the same list notifies the observer so the grid redraws
                            // in the new order.
                            selectedUris.value = selectedUris.value
                        }
                    } ?: throw Throwable("图片上传失败")
                }
            }.onFailure {
                // Errors are caught on the IO dispatcher, so the toast switches to Main before
                // showing the message.
                withContext(Dispatchers.Main) {
                    ImageUtils.showToastWithDuration(this@ReportAbuseActivity, 0, it.message)
                }
            }
        }
    }
}
