/*
 * Shows one image by URL and lets the user keep it. onCreate loads url into the ImageView with
 * Coil and wires up the tap and save buttons. save fetches the image again through the same image
 * loader as a software bitmap. It writes the bitmap as a PNG into the cache directory off the main
 * thread, then passes the file to onFileClick. onFileClick saves it with GalleryImageSaver and
 * shows a toast with the outcome.
 */
package com.zaldevan.yeyu.ui.gpInput

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.ImageUtils
import app.util4.GalleryImageSaver
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import com.zaldevan.yeyu.databinding.ActivityImageViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The app's image viewer (avatars, request photos, report images): shows the image at the "url"
 * extra full screen; a tap closes it, "保存" saves it to the gallery.
 */
class ImageViewActivity : AppCompatActivity() {

    lateinit var binding: ActivityImageViewBinding

    /**
     * Read lazily from the intent; a missing extra becomes "", which save refuses before making
     * any request.
     */
    private val url: String by lazy { intent.getStringExtra("url") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivImage.load(url)
        binding.ivImage.setOnClickListener { close(this, url) }
        binding.btnSave.setOnClickListener { save() }
    }

    /** Downloads the image into the cache, then saves that file (onFileClick). */
    private fun save() {
        if (url.isEmpty()) {
            ImageUtils.showToastWithDuration(this, 0, "没有可保存的图片")
            return
        }
        lifecycleScope.launch {
            val result = imageLoader.execute(
                ImageRequest.Builder(this@ImageViewActivity).data(url).allowHardware(false).build()
            )
            // A failed request or a drawable that is not a BitmapDrawable yields null here, which
            // ends with the load-failed toast.
            val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
            if (bitmap == null) {
                ImageUtils.showToastWithDuration(this@ImageViewActivity, 0, "图片加载失败")
                return@launch
            }
            val file = withContext(Dispatchers.IO) {
                // The current time in the name gives each save a new file. PNG is lossless, so the
                // quality value 100 has no effect.
                File(cacheDir, "image_${System.currentTimeMillis()}.png").also { f ->
                    f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }
            // withContext has returned to the main thread by now, so onFileClick and its toasts
            // run there.
            onFileClick(this@ImageViewActivity, file)
        }
    }

    companion object {
        /** Closes the viewer of url. */
        @JvmStatic
        fun close(activity: ImageViewActivity, url: String) {
            // finishAfterTransition plays any shared-element exit transition before the activity
            // finishes.
            activity.finishAfterTransition()
        }

        /** Saves file to the gallery and says so. */
        @JvmStatic
        fun onFileClick(activity: ImageViewActivity, file: File) {
            // runCatching turns any exception from the save into a toast with its message, or
            // "保存失败" when the message is null.
            runCatching { GalleryImageSaver.saveBitmapToGallery(activity, file) }
                .onSuccess { ImageUtils.showToastWithDuration(activity, 0, "已保存到相册") }
                .onFailure { ImageUtils.showToastWithDuration(activity, 0, it.message ?: "保存失败") }
        }
    }
}
