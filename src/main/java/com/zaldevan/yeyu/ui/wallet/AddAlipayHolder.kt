package com.zaldevan.yeyu.ui.wallet

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemAddAplipayBinding

/**
 * Forwards the binding unchanged to BaseHolder; the constructor is protected.
 */
class AddAlipayHolder protected constructor(binding: ItemAddAplipayBinding) : BaseHolder<ItemAddAplipayBinding>(binding) {
}
