package com.zaldevan.yeyu.ui.wallet

import androidx.viewbinding.ViewBinding
import com.zaldevan.yeyu.adapter.BaseHolder

 abstract class BaseRechargeHolder<D,T : ViewBinding>(binding: T) : BaseHolder<T>(binding){
   /**
    * Subclasses bind one D value and are handed an Int callback.
    */
   abstract fun bind(data: D, callback: (Int) -> Unit): Any?
}
