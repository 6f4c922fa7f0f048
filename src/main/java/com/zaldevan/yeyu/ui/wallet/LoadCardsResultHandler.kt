/*
 * Fills the activity's pay type list once the cards load. The card rows follow fixed alipay and
 * cloudpay rows, and the same list goes both into pendingItems and to the adapter.
 */
package com.zaldevan.yeyu.ui.wallet

import app.dialog2.RechargeItem
import com.zaldevan.yeyu.entities.RespBoundCard
import com.zaldevan.yeyu.entities.RespSandCard

/** Adds the loaded cards, after alipay and cloudpay, to the pay type list and its adapter. */
internal class LoadCardsResultHandler(
    private val activity: RechargeActivity,
) : suspend (List<RespSandCard>?) -> Unit {

    override suspend fun invoke(cards: List<RespSandCard>?) {
        // Only null falls back to the add-card entry; an empty list leaves just the two fixed
        // rows.
        val cardItems = cards?.map { card -> RechargeItem(RechargeItemType.RECHARGE_PAY_TYPE, card, false) }
        val defaultItems = cardItems
            ?: listOf(
                RechargeItem(
                    RechargeItemType.RECHARGE_PAY_TYPE,
                    RespBoundCard("add", "添加银行卡", "", "", 0, 0L, 0, RespBoundCard.ShowInfo(0, null, null, 0, "添加银行卡", null)),
                    false,
                )
            )
        val allItems = arrayListOf<RechargeItem>().apply {
            add(RechargeItem(RechargeItemType.RECHARGE_PAY_TYPE, RespBoundCard("alipay", "支付宝", "", "", 0, 0L, 0, RespBoundCard.ShowInfo(0, null, null, 0, "支付宝", null)), false))
            add(RechargeItem(RechargeItemType.RECHARGE_PAY_TYPE, RespBoundCard("cloudpay", "云闪付", "", "", 0, 0L, 0, RespBoundCard.ShowInfo(0, null, null, 0, "云闪付", null)), false))
            addAll(defaultItems)
        }
        // Rows are appended to pendingItems, which BoundCardSelectHandler reads by position, so
        // that list and the adapter's list must stay in the same order.
        activity.pendingItems.addAll(allItems)
        activity.payTypeAdapter.submitList(allItems)
    }
}
