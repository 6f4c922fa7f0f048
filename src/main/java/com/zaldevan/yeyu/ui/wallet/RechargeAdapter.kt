/*
 * Shows a recycled list of recharge items, choosing a row layout and holder from each item's type
 * ordinal. On binding, it hands the item and the click callback to that holder. Submitted lists
 * are diffed with diffCallback, so only rows whose identity or selection changed are rebound.
 */
package com.zaldevan.yeyu.ui.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.RechargeItem
import com.zaldevan.yeyu.databinding.ItemOpenBinding
import com.zaldevan.yeyu.databinding.ItemRechargeBinding
import com.zaldevan.yeyu.databinding.ItemRechargeCardBinding

class RechargeAdapter(
    private val inflater: LayoutInflater,
    private val onItemClick: (index:Int) -> Unit
) : ListAdapter<RechargeItem, RecyclerView.ViewHolder>(diffCallback) {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Every holder created below must extend BaseRechargeHolder, or this cast throws.
    val t = holder as BaseRechargeHolder
    val item = getItem(position)
    t.bind(item,onItemClick)
  }

  // View types are the ordinals of RechargeItemType
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      0 -> {
        val binding = ItemRechargeBinding.inflate(inflater, parent, false)
        RechargeMoneyHolder(binding)
      }

      1 -> {
        val binding = ItemRechargeCardBinding.inflate(inflater, parent, false)
        RechargePayTypeHolder(binding)
      }

      2 -> {
        val binding = ItemOpenBinding.inflate(inflater, parent, false)
        OpenFindUserHolder(binding)
      }

      else -> {
        // Any view type above 2 lands here, including a new RechargeItemType constant added
        // without its own branch.
        RechargeVoidHolder(parent.context)
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    // The mapping follows declaration order: OPEN_FIND is ordinal 2, so it gets ItemOpenBinding.
    // Reordering the enum swaps layouts.
    return item.type.ordinal
  }

  companion object {
    val diffCallback = object : DiffUtil.ItemCallback<RechargeItem>() {
      override fun areItemsTheSame(
          oldItem: RechargeItem,
          newItem: RechargeItem
      ): Boolean {
        return oldItem == newItem
      }

      override fun areContentsTheSame(
          oldItem: RechargeItem,
          newItem: RechargeItem
      ): Boolean {
        // Only the selection flag is compared, so toggling a selection rebinds that row.
        return oldItem.isSelect == newItem.isSelect
      }
    }
  }
}
