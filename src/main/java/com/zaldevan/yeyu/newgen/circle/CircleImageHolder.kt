/*
 * Wraps an inflated ItemCircleImageBinding so that QuickAdapter binders can reach
 * holder.binding.image for each image URL.
 */
package com.zaldevan.yeyu.newgen.circle

import androidx.compose.runtime.internal.StabilityInferred
import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemCircleImageBinding

@StabilityInferred(parameters = 0)
class CircleImageHolder(binding: ItemCircleImageBinding) : BaseHolder<ItemCircleImageBinding>(binding)
