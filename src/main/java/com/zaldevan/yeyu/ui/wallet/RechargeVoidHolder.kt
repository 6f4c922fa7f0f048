/*
 * Placeholder holder for the recharge list that binds nothing, so its item and callback are
 * ignored.
 */
package com.zaldevan.yeyu.ui.wallet

import android.content.Context
import app.dialog2.EmptyViewBinding

/***
 * 充值列表空占位项
 */
class RechargeVoidHolder(context: Context) :
    BaseRechargeHolder(EmptyViewBinding(context)) {

    override fun bind(item: Any, callback: (Int) -> Unit) {

    }
}
