/*
 * Holds the bill header item binding; its shared formatter prints amounts with at most two
 * decimals and no grouping separators.
 */
package com.zaldevan.yeyu.newgen.ui

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemBillHeaderBinding
import java.text.NumberFormat

class ItemBillHeaderHolder(binding: ItemBillHeaderBinding) : BaseHolder<ItemBillHeaderBinding>(binding) {

    companion object {
        private val balanceFormat =
            NumberFormat.getInstance().apply { isGroupingUsed = false; maximumFractionDigits = 2 }
    }
}
