package com.zaldevan.yeyu.ui.cart

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.adapter.QuickAdapter
import com.zaldevan.yeyu.databinding.ItemCartStoreBinding
import model.CartStore

/**
 * A shop's block: its title on the shop check box (checked when every row is) and its rows,
 * built by CartMerchandiseFactory and bound by CartMerchandiseBinder.
 */
class CartStoreHolder(binding: ItemCartStoreBinding) :
    BaseHolder<ItemCartStoreBinding>(binding) {

    fun bind(store: CartStore, inflater: LayoutInflater) {
        binding.checkBox.text = store.title
        binding.checkBox.isChecked = store.merchandises.isNotEmpty() && store.merchandises.all { it.checked }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter =
            QuickAdapter(store.merchandises, null, CartMerchandiseFactory(inflater), CartMerchandiseBinder)
    }
}
