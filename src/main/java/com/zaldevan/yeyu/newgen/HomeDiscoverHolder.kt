package com.zaldevan.yeyu.newgen

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemHomeDiscoverBinding

/**
 * Passes a null binding to BaseHolder, and only subclasses can call the protected constructor.
 */
class HomeDiscoverHolder protected constructor() : BaseHolder<ItemHomeDiscoverBinding>(null)
