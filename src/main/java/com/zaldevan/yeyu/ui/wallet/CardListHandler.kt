/*
 * Turns the loaded sand card list into payment-method entries and opens a payment dialog, handing
 * it a CardSelectedHandler for the chosen entry.
 */
package com.zaldevan.yeyu.ui.wallet

import app.dialog2.RechargeItem
import com.zaldevan.yeyu.entities.RespSandCard

/** Builds the payment-method list (alipay + cloudpay + sand cards, or an add-card entry when there are none) and shows the dialog. */
internal class CardListHandler(
    private val activity: RechargeActivity,
) : suspend (List<RespSandCard>?) -> Unit {

    override suspend fun invoke(cards: List<RespSandCard>?) {
        // A null list and an empty list both end up null here, so either case falls back to the
        // single add-card entry below.
        val sandItems = cards?.takeIf { list -> list.isNotEmpty() }
            ?.map { card -> RechargeItem(RechargeItemType.RECHARGE_PAY_TYPE, card, false) }
        val allItems = sandItems
            ?: listOf(
                RechargeItem(RechargeItemType.RECHARGE_PAY_TYPE, RespSandCard("add", "添加银行卡", "", null, 0, "", 0L, "", "", "", "", "", 0, 0), false)
            )
        // The fixed entries always come first: two cards give four entries, and no cards give
        // three (alipay, cloudpay, add).
        val itemList = arrayListOf(
            RechargeItem(RechargeItemType.RECHARGE_PAY_TYPE, RespSandCard("alipay", "支付宝", "", null, 0, "", 0L, "", "", "", "", "", 0, 0), false),
            RechargeItem(RechargeItemType.RECHARGE_PAY_TYPE, RespSandCard("cloudpay", "云闪付", "", null, 0, "", 0L, "", "", "", "", "", 0, 0), false),
        )
        itemList.addAll(allItems)
        PaymentDialog(itemList, PaymentCardCallback, CardSelectedHandler(activity))
            .show(activity.supportFragmentManager, null)
    }
}
