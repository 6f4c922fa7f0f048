package com.zaldevan.yeyu.ui.wallet

import androidx.viewbinding.ViewBinding
import com.zaldevan.yeyu.adapter.BaseHolder

 abstract class BaseRechargeHolder(binding: ViewBinding) : BaseHolder<ViewBinding>(binding){
   /**
    * Subclasses bind one list item and are handed the adapter's callback, which takes the
    * clicked row's position.
    */
   abstract fun bind(item: Any, callback: (Int) -> Unit): Any?
}
