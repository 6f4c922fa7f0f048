/*
 * Writes the balance with two decimals, for example 12.5 becomes "¥ 12.50", and shows 0.00 when
 * money is null.
 */
package com.zaldevan.yeyu.ui.wallet

import com.zaldevan.yeyu.entities.RespUser

internal fun showUserMoney(activity: RechargeActivity, user: RespUser) {
  val format = String.format("¥ %.02f", user.money ?: 0.0)
  activity.binding.tvBalance.text = format
}
