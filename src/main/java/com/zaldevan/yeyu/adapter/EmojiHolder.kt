package com.zaldevan.yeyu.adapter

import com.zaldevan.yeyu.databinding.ItemEmojiBinding

// There is no binding to pass, so creating one always fails.
class EmojiHolder protected constructor(): BaseHolder<ItemEmojiBinding>(null!!)
