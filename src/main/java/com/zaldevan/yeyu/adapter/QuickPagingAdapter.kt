package com.zaldevan.yeyu.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.adapters.PagingAdapterLongClickListener

/**
 * Creating and binding holders are passed in as lambdas, and binder takes the item as nullable.
 */
open class QuickPagingAdapter<B : ViewBinding, H : BaseHolder<out B>, I>(
    val viewHolderCreator: (parent: ViewGroup, viewType: Int) -> H,
    val binder: (holder: H, item: I?) -> Unit,
    callback: DiffUtil.ItemCallback<I>
) : ListAdapter<I, RecyclerView.ViewHolder>(callback) {

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewHolderCreator(parent, viewType)
    }

    /**
     * The cast assumes each holder came from viewHolderCreator. The listener is replaced on every
     * bind, so a recycled view gets its current position.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as H).binding.root.setOnLongClickListener(
            PagingAdapterLongClickListener(this, position, 1)
        )
        binder(holder, getItem(position))
    }

    /**
     * Shows a page load's result: items is the whole list loaded so far. Whether more pages
     * follow (hasMore) and whether items were appended are the caller's to show.
     */
    @Suppress("UNUSED_PARAMETER")
    fun pagingRequestSuccess(items: List<I>, hasMore: Boolean, append: Boolean) {
        submitList(ArrayList(items))
    }
}
