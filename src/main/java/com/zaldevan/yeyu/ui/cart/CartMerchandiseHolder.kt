/*
 * Row holder wrapping an ItemCartMerchandiseBinding; it adds nothing of its own to BaseHolder.
 */
package com.zaldevan.yeyu.ui.cart

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemCartMerchandiseBinding

class CartMerchandiseHolder(binding: ItemCartMerchandiseBinding) :
    BaseHolder<ItemCartMerchandiseBinding>(binding)
