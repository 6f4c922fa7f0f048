package com.zaldevan.yeyu.ui.home

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemBannerBinding

/**
 * Protected constructor; it passes a null binding to BaseHolder.
 */
class BannerHolder protected constructor() : BaseHolder<ItemBannerBinding>(null)
