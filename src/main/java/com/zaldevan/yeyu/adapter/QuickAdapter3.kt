/*
 * Adapter that creates holders through holderFactory and fills them with binder, one row for each
 * entry of items. items is a var, so the backing list can be swapped.
 */
package com.zaldevan.yeyu.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.adapters.PagingAdapterLongClickListener

open class QuickAdapter3<B : ViewBinding, H : BaseHolder<out B>, I>(
    var items: List<I>,
    val holderFactory: (ViewGroup, Int) -> H,
    val binder: (H, I) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as BaseHolder<*>
        // The long-click listener receives the adapter, the position at bind time and a constant 0
        // rather than the holder.
        h.binding.root.setOnLongClickListener(PagingAdapterLongClickListener(this, position, 0))
        binder(h as H, this.items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return holderFactory(parent, viewType)
    }
}
