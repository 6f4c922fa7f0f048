/*
 * Lets the user compose a circle post. Picked images are compressed and uploaded one by one, and
 * the server's returned data is collected into a list that drives the preview strip and the done
 * button. imageFlow is the shared state: each upload appends to its replayed list, and each new
 * list rebuilds the RecyclerView adapter and rewires btnDone. publish sends the text, the images
 * and position+1 through CircleService, and the activity finishes only when that call does not
 * throw.
 */
package com.zaldevan.yeyu.newgen.circle

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevan.yeyu.adapter.QuickAdapter
import com.zaldevan.yeyu.databinding.ActivityCircleDraftBinding
import com.zaldevan.yeyu.databinding.ItemImageBinding
import com.zaldevan.yeyu.services.CircleService
import com.zaldevan.yeyu.services.FileService
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.profile.ImageHolder
import app.circle.ui.ActivityResultDispatcher
import app.circle.request.CircleAddRequest
import app.click.ClickDispatcher
import app.ui.ImageUtils
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.kodein.di.Copy
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class CircleDraftActivity : BaseActivity() {
    override val di by retainedDI {
        extend(parentDI, copy = Copy.All)
    }
    private val circleService: CircleService by instance<CircleService>()
    private val fileService: FileService by instance<FileService>()

    lateinit var binding: ActivityCircleDraftBinding

    /**
     * With a replay of 1, replayCache always holds the current list, which uploadImg reads before
     * each append. The seed tryEmit succeeds without collectors because it fills the replay slot,
     * so the first collector sees an empty list at once.
     */
    private val imageFlow = MutableSharedFlow<List<String>>(replay = 1).apply {
        tryEmit(listOf())
    }

    // 使用 ActivityResultLauncher 注册图片选择 Intent
    val pickImagesLauncher = registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments()
    ) { uris ->
        uploadImg(uris)
    }

    // 使用 ActivityResultLauncher 注册启动 Activity
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Who may see the post: CircleVisibilityActivity answers with the "option" extra.
        ActivityResultDispatcher(this, 0).onActivityResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCircleDraftBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            btnImages.setOnClickListener {
                pickImagesLauncher.launch(arrayOf("image/*"))
            }
            // 监听图片更新
            lifecycleScope.launch(context = Dispatchers.Main) {
                // collectLatest drops handling of an older list when a newer one arrives. The seed
                // emission already builds an empty strip and wires btnDone with an empty list.
                imageFlow.collectLatest { images ->
                    rvImages.layoutManager =
                        LinearLayoutManager(this@CircleDraftActivity, RecyclerView.HORIZONTAL, false)
                    // A fresh adapter is built for every emission rather than updating the old
                    // one, so the whole strip rebinds each time an image is added.
                    rvImages.adapter = QuickAdapter<ItemImageBinding, ImageHolder, String>(
                        items = images,
                        holderFactory = { parent, viewType ->
                            ImageHolder(
                                ItemImageBinding.inflate(
                                    layoutInflater,
                                    parent,
                                    false
                                )
                            )
                        },
                        binder = { holder, item ->
                            val binding = holder.binding
                            println(item)
                            binding.image.apply image@{
                                // Each item string is passed to Coil as request data and loaded
                                // straight into the cell's ImageView.
                                context.imageLoader.enqueue(ImageRequest.Builder(context).apply {
                                    data(item)
                                    target(this@image)
                                }.build())
                            }
                        }
                    )
                    rvImages.invalidate();

                    // The listener is replaced on every emission, so it always captures the latest
                    // list; tapping before an upload finishes posts the list as it stood then.
                    btnDone.setOnClickListener(
                        CirclePostClickListener(this@CircleDraftActivity, images, 0, binding)
                    )
                }
            }
            // 可显示谁能看见帖子
            btnVisibility.setOnClickListener(ClickDispatcher(this@CircleDraftActivity, 3))
        }
    }

    /** Posts the moment with these uploaded images (the done button's work). */
    fun publish(images: List<String>, binding: ActivityCircleDraftBinding) {
        // Posting runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // the request returns.
        lifecycleScope.launch {
            postCircle(images, binding)
        }
    }

    private suspend fun postCircle(images:List<String>,binding:ActivityCircleDraftBinding){
        runCatching {
            // position is sent one higher than stored, so the default 0 goes out as 1.
            circleService.addCirclePost(CircleAddRequest(images, binding.etContent.text.toString(), position+1))
        }.onFailure {
            it.printStackTrace()
            ImageUtils.showToast(this@CircleDraftActivity, it.message)
            // Because onFailure is inline, this return leaves postCircle itself, skipping
            // setResult and finish below.
            return
        }
        // The activity finishes with result 0 once the post succeeded; a failure keeps the draft
        // open and shows a toast.
        this.setResult(0)
        this.finishAfterTransition()
    }

    var position = 0

    // 处理选择图片后的逻辑
    fun uploadImg(uris: List<Uri>?) {
        if(uris==null)return
        // Each URI gets its own IO coroutine, so uploads run side by side and results join the
        // list in completion order, not pick order. For example, picking a, b, c where b finishes
        // first gives [b] before a is added.
        uris?.let {
            // 处理选择的图片
            for (uri in it) {
                // 在协程中上传图片
                lifecycleScope.launch(Dispatchers.IO) {
                    // 获取文件流
                    runCatching {
                        val image = ImageUtils.compressImage {
                            // A null stream throws here, and runCatching turns it into a toast
                            // like any other upload error.
                            contentResolver.openInputStream(uri)!!
                        }
                        // 创建请求体并上传文件
                        val requestFile = image.toRequestBody("multipart/form-data".toMediaTypeOrNull(), 0, image.size)
                        // The compressed bytes are sent whole as form field "file" under the fixed
                        // name "post.jpg".
                        val response = fileService.uploadFile(file = MultipartBody.Part.createFormData("file", "post.jpg", requestFile))
                        // 处理服务器返回的 URL
                        withContext(Dispatchers.Main){
                            if (!response.isSuccessful){
                                throw Throwable("图片上传失败")
                            }
                            val data = response.body()
                            // HTTP success is not enough: the body must exist, carry code 200 and
                            // have non-empty data, or the same failure message is thrown.
                            if (data==null||data.code!=200|| data.data.isNullOrEmpty()){
                                throw Throwable("图片上传失败")
                            }
                            // Appends to the last replayed list, so earlier uploads are kept and
                            // the collector in onCreate receives the grown list.
                            data.data?.let {
                                // 将结果更新到 Flow
                                imageFlow.emit(imageFlow.replayCache.lastOrNull().orEmpty() + it)
                            }
                        }
                    }.onFailure {
                        withContext(context = Dispatchers.Main){
                            ImageUtils.showToast(this@CircleDraftActivity, it.message)
                        }
                    }
                }
            }
        }
    }
}
