/*
 * Builds an image holder by inflating the item layout into the parent without attaching it; every
 * item type gets this same layout.
 */
package com.zaldevan.yeyu.ui.profile

import android.view.ViewGroup

import com.zaldevan.yeyu.databinding.ItemImageBinding

/**
 * 图片ViewHolder创建
 */
class ImageHolderFactoryCopy(private val activity: FeedbackActivity) :
    (ViewGroup, Int) -> ImageHolder {
    override fun invoke(parent: ViewGroup, itemType: Int): ImageHolder {
        return ImageHolder(
            ItemImageBinding.inflate(
                activity.layoutInflater,
                parent,
                false
            )
        )
    }
}
