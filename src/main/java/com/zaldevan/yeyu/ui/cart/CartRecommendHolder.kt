package com.zaldevan.yeyu.ui.cart

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemCartRecommendBinding

/**
 * Holder for one recommended item; adds nothing beyond BaseHolder.
 */
class CartRecommendHolder(binding: ItemCartRecommendBinding) : BaseHolder<ItemCartRecommendBinding>(binding)
