/*
 * Wraps an ItemOpenFindUserBinding in BaseHolder and adds no members of its own.
 */
package com.zaldevan.yeyu.ui.friends

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemOpenFindUserBinding

class DiscoverUserHolder(binding: ItemOpenFindUserBinding): BaseHolder<ItemOpenFindUserBinding>(binding) {

}
