/*
 * Base RecyclerView adapter typed by a view binding, a BaseHolder over that binding and an item
 * type, with final count, create and bind methods. Binding a row first puts a long-click listener
 * on the holder's root view, built from this adapter and the row's position.
 */
package com.zaldevan.yeyu.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.adapters.MutableAdapterLongClickListener

open class QuickBaseMutableAdapter<B : ViewBinding, H : BaseHolder<out B>, I>
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    final override fun getItemCount(): Int {
        throw NullPointerException()
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw NullPointerException()
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseHolder<*>).binding.root.setOnLongClickListener(
            MutableAdapterLongClickListener(this, position)
        )
        throw NullPointerException()
    }
}
