/*
 * Binds an amount row. It shows the item's data with a yuan sign, using white text on the hover
 * background when the item is selected and dark grey text on the normal background otherwise.
 */
package com.zaldevan.yeyu.ui.wallet

import android.graphics.Color
import app.dialog2.RechargeItem
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.ItemRechargeBinding

class RechargeMoneyHolder : BaseRechargeHolder {
  constructor(binding: ItemRechargeBinding) : super(binding)

  override fun bind(item: Any, action: (Int) -> Unit): Any {
    val it = item as RechargeItem
    val binding = this.binding as ItemRechargeBinding
    val tvMoney = binding.tvMoney
    tvMoney.text = "${it.data}￥"
    if (it.isSelect) {
      tvMoney.setTextColor(Color.parseColor("#FFFFFF"))
      tvMoney.setBackgroundResource(R.drawable.shape_recharge_hover)
    } else {
      tvMoney.setTextColor(Color.parseColor("#333333"))
      tvMoney.setBackgroundResource(R.drawable.shape_recharge_normal)
    }
    // Setting the listener on every bind replaces the one a recycled holder kept from its previous
    // row.
    binding.llContent.setOnClickListener(WalletClickHandler(5, action, this))
    return binding
  }
}
