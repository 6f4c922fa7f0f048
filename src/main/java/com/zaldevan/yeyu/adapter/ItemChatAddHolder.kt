package com.zaldevan.yeyu.adapter

import com.zaldevan.yeyu.databinding.ItemChatAddBinding

// There is no binding to pass, so creating one always fails.
class ItemChatAddHolder protected constructor(): BaseHolder<ItemChatAddBinding>(null!!)
