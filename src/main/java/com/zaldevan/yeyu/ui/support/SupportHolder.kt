/*
 * Wraps an ItemSupportBinding in BaseHolder and adds no behaviour of its own.
 */
package com.zaldevan.yeyu.ui.support

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemSupportBinding

class SupportHolder(binding: ItemSupportBinding) : BaseHolder<ItemSupportBinding>(binding)
