/*
 * Row kinds for the recharge list, whose declaration order sets the adapter view types.
 */
package com.zaldevan.yeyu.ui.wallet

enum class RechargeItemType {
  RECHARGE,
  RECHARGE_PAY_TYPE,
  OPEN_FIND
}
