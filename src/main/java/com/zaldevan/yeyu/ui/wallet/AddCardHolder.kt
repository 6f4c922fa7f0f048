package com.zaldevan.yeyu.ui.wallet

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemAddCardBinding

/**
 * Forwards the binding unchanged to BaseHolder.
 */
class AddCardHolder(binding: ItemAddCardBinding) : BaseHolder<ItemAddCardBinding>(binding) {}
