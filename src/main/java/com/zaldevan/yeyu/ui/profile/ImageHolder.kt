/*
 * Holder for an image row. It loads a Uri or a drawable resource into the image view with coil;
 * only the Uri path also shows or hides the progress view, and the resource path leaves its
 * visibility as it was.
 */
package com.zaldevan.yeyu.ui.profile

import android.net.Uri
import android.view.View
import coil.load
import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemImageBinding

class ImageHolder ( binding: ItemImageBinding) : BaseHolder<ItemImageBinding>(binding) {
    fun loadImage(uri: Uri, showProgress: Boolean) {
        binding.image.load(uri)
        binding.progress.visibility = if (showProgress) View.VISIBLE else View.GONE
    }

    fun loadImageResource(resId: Int){
        binding.image.load(resId)
    }
}
