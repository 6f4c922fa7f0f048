/*
 * Creates cart row holders for QuickAdapter by inflating the row layout and wrapping its binding.
 */
package com.zaldevan.yeyu.ui.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.ItemCartMerchandiseBinding

class CartMerchandiseFactory(private val inflater: LayoutInflater) :
    (ViewGroup, Int) -> CartMerchandiseHolder {

    override fun invoke(viewGroup: ViewGroup, viewType: Int): CartMerchandiseHolder {
        // The parent supplies layout params without the view being attached, and viewType is
        // ignored, so every row shares this layout.
        val binding = ItemCartMerchandiseBinding.bind(
            inflater.inflate(
                R.layout.item_cart_merchandise,
                viewGroup,
                false
            )
        )
        return CartMerchandiseHolder(binding)
    }
}
