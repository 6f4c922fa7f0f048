/*
 * Row holder giving the search adapter access to an ItemAddUserBinding.
 */
package com.zaldevan.yeyu.ui.friends

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemAddUserBinding

class FriendAddHolder(binding: ItemAddUserBinding) :
    BaseHolder<ItemAddUserBinding>(binding)
