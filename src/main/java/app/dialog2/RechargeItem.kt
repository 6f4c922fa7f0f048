package app.dialog2

import com.zaldevan.yeyu.ui.wallet.RechargeItemType

/**
 * One row of the recharge, pay-type and combo lists: type picks the holder (RechargeAdapter uses
 * its ordinal as view type), data is what the row shows (an amount, a card, a combo) and isSelect
 * marks the chosen row; holders and handlers flip it in place.
 */
data class RechargeItem(val type: RechargeItemType, val data: Any?, var isSelect: Boolean)
