/*
 * Keeps exactly one entry of the activity's pendingItems selected when a row at a given index is
 * tapped, then redraws the list and refreshes the confirm button.
 */
package com.zaldevan.yeyu.ui.wallet

import androidx.recyclerview.widget.RecyclerView
import com.zaldevan.yeyu.entities.RespBoundCard

/** Handles selection of a bound card in the pending items list. */
internal class BoundCardSelectHandler(
    private val activity: RechargeActivity,
    private val recyclerView: RecyclerView,
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        activity.pendingItems.forEach { item ->
            if (item.isSelect) {
                item.isSelect = false
            }
        }
        val card = activity.pendingItems[index].data as? RespBoundCard
        // The index must lie within pendingItems, or this throws.
        activity.pendingItems[index].isSelect = true
        recyclerView.adapter?.notifyDataSetChanged()
        activity.updateConfirmButton()
    }
}
