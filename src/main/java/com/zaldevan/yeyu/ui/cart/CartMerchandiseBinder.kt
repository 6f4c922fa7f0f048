/*
 * Fills a cart row's views from its Merchandise; CartStoreHolder hands it to QuickAdapter as the
 * bind function.
 */
package com.zaldevan.yeyu.ui.cart

import model.CartStore

object CartMerchandiseBinder : (CartMerchandiseHolder, CartStore.Merchandise) -> Unit {
    override fun invoke(holder: CartMerchandiseHolder, data: CartStore.Merchandise) {
        val binding = holder.binding
        // Each view is reassigned, leaving nothing from a recycled row.
        binding.cbMerchandise.isChecked = data.checked
        binding.ivImg.setImageResource(data.imageRes)
        binding.tvName.text = data.name
        binding.tvType.text = data.type
        binding.tvPrice.text = data.price
        binding.tvAmount.text = data.amount
    }
}
