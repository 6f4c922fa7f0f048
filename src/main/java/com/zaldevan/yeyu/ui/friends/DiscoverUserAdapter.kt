/*
 * Displays paged discover-user records in a RecyclerView. onCreateViewHolder inflates the item
 * layout and wraps its binding in DiscoverUserHolder, and onBindViewHolder fills the avatar and
 * name from the record at that position and sends a button tap to the onItemClick callback. The
 * shared diff callback lets PagingDataAdapter work out list changes whenever new paged data is
 * submitted.
 */
package com.zaldevan.yeyu.ui.friends

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.ItemOpenFindUserBinding
import com.zaldevan.yeyu.entities.RespDiscoverUser

@StabilityInferred(parameters = 0)
class DiscoverUserAdapter(
    val onItemClick: (RespDiscoverUser.Record) -> Unit
) : PagingDataAdapter<RespDiscoverUser.Record, RecyclerView.ViewHolder>(diff) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val record = getItem(position)!!
        // The cast holds because onCreateViewHolder only ever creates DiscoverUserHolder
        // instances.
        val binding = (holder as DiscoverUserHolder).binding
        // The listener is set again on every bind, so a recycled holder always reports its current
        // record rather than the one it showed before.
        binding.btnOk.setOnClickListener { onItemClick(record) }
        // Coil loads the image from headUrl asynchronously into the avatar view.
        binding.ivAvatar.load(record.headUrl)
        binding.tvName.text = record.name
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_open_find_user,
            parent,
            false
        )
        return DiscoverUserHolder(ItemOpenFindUserBinding.bind(view))
    }

    companion object {

        /**
         * A single callback in the companion is shared by all adapter instances and passed to the
         * PagingDataAdapter constructor.
         */
        val diff = object : DiffUtil.ItemCallback<RespDiscoverUser.Record>() {
            // Items are matched by full equality, contents by uid
            override fun areItemsTheSame(
                oldItem: RespDiscoverUser.Record,
                newItem: RespDiscoverUser.Record
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: RespDiscoverUser.Record,
                newItem: RespDiscoverUser.Record
            ): Boolean {
                return oldItem.uid == newItem.uid
            }
        }
    }
}
