package com.zaldevan.yeyu.ui.home

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemBannerBinding

/**
 * Holds one banner item's binding; BaseHolder makes its root the item view.
 */
class BannerHolder(binding: ItemBannerBinding) : BaseHolder<ItemBannerBinding>(binding)
