package com.zaldevan.yeyu.ui.cart

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemCartRecommendBinding

/**
 * Passes null as the binding to BaseHolder.
 */
class CartRecommendHolder protected constructor() : BaseHolder<ItemCartRecommendBinding>(null)
