package com.zaldevan.yeyu.ui.cart

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemCartStoreBinding

/**
 * Adds nothing beyond BaseHolder; it gives store rows their own holder type.
 */
class CartStoreHolder(binding: ItemCartStoreBinding) :
    BaseHolder<ItemCartStoreBinding>(binding)
