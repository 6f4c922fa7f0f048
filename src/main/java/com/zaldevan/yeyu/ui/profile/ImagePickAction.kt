/*
 * When tapped, this opens the document picker for any image type, unless six images are already
 * listed, in which case it shows a short toast instead.
 */
package com.zaldevan.yeyu.ui.profile

import android.net.Uri

import app.ui.ImageUtils

/**
 * 添加图片点击处理，最多六张
 */
class ImagePickAction(private val uris: MutableList<Uri>, private val activity: FeedbackActivity) :
    (ImageHolder) -> Unit {
    override fun invoke(holder: ImageHolder) {
        if (uris.size == 6) {
            ImageUtils.showToastWithDuration(activity, android.widget.Toast.LENGTH_SHORT, "最多上传六张图片")
            return
        }
        activity.pickImageLauncher.launch(arrayOf("image/*"))
    }
}
