/*
 * Wraps an ItemCardBinding in BaseHolder without adding any behavior.
 */
package com.zaldevan.yeyu.ui.wallet

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemCardBinding

class CardHolder(binding: ItemCardBinding) :
    BaseHolder<ItemCardBinding>(binding)
