/*
 * Generic RecyclerView adapter that hands holder creation to holderFactory and row filling to
 * binder, with one row for each entry of items.
 */
package com.zaldevan.yeyu.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.adapters.HolderClickListener
import app.ui.adapters.QuickAdapterLongClickListener

open class QuickAdapter<B : ViewBinding, H : BaseHolder<out B>, I>(
    val items: List<I>,
    val headerItems: List<(H) -> Unit>? = null,
    val holderFactory: (ViewGroup, Int) -> H,
    val binder: (H, I) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val footerItems: List<(H) -> Unit>? = null
    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as BaseHolder<*>
        // A click listener is attached only when headerItems is non-null, while a long-click
        // listener carrying the bound position is attached on every bind.
        headerItems?.let {
            h.binding.root.setOnClickListener(HolderClickListener(this, position, h))
        }
        h.binding.root.setOnLongClickListener(QuickAdapterLongClickListener(this, position, h))
        // The unchecked cast relies on holderFactory having produced the holder, so it is of type
        // H.
        binder(h as H, this.items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return holderFactory(parent, viewType)
    }
}
