/*
 * Selects a recharge amount by index: it clears the previous selection, marks the row, stores the
 * row's value as the activity's amount and shows it with a currency sign.
 */
package com.zaldevan.yeyu.ui.wallet

import androidx.recyclerview.widget.RecyclerView
import com.zaldevan.yeyu.databinding.ActivityRechargeBinding

/** Handles selection of a recharge amount item. */
internal class RechargeItemSelectHandler(
    private val activity: RechargeActivity,
    private val binding: ActivityRechargeBinding,
    private val recyclerView: RecyclerView,
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        activity.clearSelection()
        activity.rechargeItems[index].isSelect = true
        // This throws unless the row's data is an Int; for example, a value of 100 shows as
        // "100￥".
        val amount = activity.rechargeItems[index].data as Int
        activity.amount = amount
        binding.secondTextView.text = "${amount}￥"
        recyclerView.adapter?.notifyDataSetChanged()
        activity.updateConfirmButton()
    }
}
