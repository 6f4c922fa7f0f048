package com.zaldevan.yeyu.adapter

import com.zaldevan.yeyu.databinding.ItemMultisendLogBinding

// There is no binding to pass, so creating one always fails.
class GroupySendHolder protected constructor(): BaseHolder<ItemMultisendLogBinding>(null!!)
