/*
 * Generic BaseHolder subclass that keeps the concrete ViewBinding type T.
 */
package com.zaldevan.yeyu.ui.wallet

import androidx.viewbinding.ViewBinding
import com.zaldevan.yeyu.adapter.BaseHolder

abstract class BaseTransactionHolder<T : ViewBinding>(
    binding: T,
) : BaseHolder<T>(binding)
