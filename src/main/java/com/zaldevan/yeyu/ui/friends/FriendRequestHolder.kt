/*
 * Wraps an ItemFriendRequestBinding in BaseHolder without adding any members of its own.
 */
package com.zaldevan.yeyu.ui.friends

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemFriendRequestBinding

class FriendRequestHolder(
    binding: ItemFriendRequestBinding
) : BaseHolder<ItemFriendRequestBinding>(binding)
