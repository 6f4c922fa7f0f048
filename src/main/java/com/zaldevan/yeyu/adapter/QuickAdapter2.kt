/*
 * Adapter base with no items or factory of its own. Its bind step gives each holder's root a
 * long-click listener built from the adapter, the bound position and the holder.
 */
package com.zaldevan.yeyu.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.adapters.AdapterItemLongClickListener

open class QuickAdapter2<B : ViewBinding, H : BaseHolder<out B>, I>(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        throw NullPointerException()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as BaseHolder<*>
        h.binding.root.setOnLongClickListener(AdapterItemLongClickListener(this, position, h))
        throw NullPointerException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw NullPointerException()
    }
}
