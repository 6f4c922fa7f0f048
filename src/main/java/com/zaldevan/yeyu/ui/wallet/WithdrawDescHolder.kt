/*
 * Row holder for the withdrawal description item; it adds nothing to its base holder.
 */
package com.zaldevan.yeyu.ui.wallet

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemWithdrawDescBinding

class WithdrawDescHolder(binding: ItemWithdrawDescBinding) : BaseHolder<ItemWithdrawDescBinding>(binding) {
}
