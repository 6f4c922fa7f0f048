/*
 * Binds one picked image into its grid item and attaches a close button that removes it.
 */
package com.zaldevan.yeyu.ui.profile

import android.net.Uri
import android.view.View

import profile.ImageRemoveClickListener

/**
 * 图片item ViewHolder数据绑定
 */
class ImageBindAction(
    private val names: MutableList<String>,
    private val uris: MutableList<Uri>,
    private val activity: FeedbackActivity
) :
    (ImageHolder, Uri) -> Unit {
    override fun invoke(holder: ImageHolder, uri: Uri) {
        // When the uri is not found, indexOf gives -1, the lookup throws, and the default true is
        // used.
        val isNetImg = runCatching { names[uris.indexOf(uri)] == null }.getOrDefault(true)
        holder.loadImage(uri, isNetImg)
        holder.binding.ivClose.visibility = View.VISIBLE
        val view = holder.binding.ivClose
        view.setOnClickListener(ImageRemoveClickListener(activity, uris, holder, names))
    }
}
