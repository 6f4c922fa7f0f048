/*
 * Wraps an ItemSupportFooterBinding in BaseHolder and adds no behaviour of its own.
 */
package com.zaldevan.yeyu.ui.support

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemSupportFooterBinding

class SupportFooterHolder(binding: ItemSupportFooterBinding) : BaseHolder<ItemSupportFooterBinding>(binding)
