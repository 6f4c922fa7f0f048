/*
 * ListAdapter base that only subclasses can construct, with final create and bind methods. Binding
 * a row casts the holder to H and puts a SortAdapterLongClickListener on its root view, made from
 * this adapter, the row's position and a constant. It then fetches that row's item with getItem.
 */
package com.zaldevan.yeyu.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.adapters.SortAdapterLongClickListener

open class QuickPagingSortAdapter<B : ViewBinding, H : BaseHolder<out B>, I> protected constructor()
    : ListAdapter<I, RecyclerView.ViewHolder>(null as AsyncDifferConfig<I>) {

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw NullPointerException()
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as H).binding.root.setOnLongClickListener(
            SortAdapterLongClickListener(this, position, 1)
        )
        getItem(position)
        throw NullPointerException()
    }
}
