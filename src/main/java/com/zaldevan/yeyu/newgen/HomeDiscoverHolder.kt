package com.zaldevan.yeyu.newgen

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemHomeDiscoverBinding

/**
 * Holds one item_home_discover row; the binding's root is the item view.
 */
class HomeDiscoverHolder(binding: ItemHomeDiscoverBinding) : BaseHolder<ItemHomeDiscoverBinding>(binding)
