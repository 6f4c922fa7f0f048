package com.zaldevan.yeyu.ui.wallet

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemAddAplipayBinding

/**
 * Always passes a null binding to BaseHolder; the constructor is protected.
 */
class AddAlipayHolder protected constructor() : BaseHolder<ItemAddAplipayBinding?>(null) {
}
