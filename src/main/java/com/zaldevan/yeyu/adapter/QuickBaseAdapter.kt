/*
 * Adapter that builds holders with holderFactory and fills them with binder, one row for each
 * entry of items. Each bind attaches a long-click listener, and also a click listener when
 * onItemClick is set.
 */
package com.zaldevan.yeyu.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.adapters.ItemClickListener
import app.ui.adapters.SortAdapterLongClickListener

open class QuickBaseAdapter<B : ViewBinding, H : BaseHolder<out B>, I>(
    @JvmField var items: List<I>,
    val holderFactory: (ViewGroup, Int) -> H,
    val binder: (H, I) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<I>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as BaseHolder<*>
        // The click listener is attached only if onItemClick is already set when the row binds.
        // Rows bound earlier stay without one until they are rebound.
        onItemClick?.let {
            h.binding.root.setOnClickListener(ItemClickListener(this, position, 0))
        }
        h.binding.root.setOnLongClickListener(SortAdapterLongClickListener(this, position, 0))
        binder(h as H, this.items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return holderFactory(parent, viewType)
    }

    var onItemClick:((position: Int, item: I) -> Unit)? = null
}
