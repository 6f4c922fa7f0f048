/*
 * Wraps an item_circle_comment binding as a list holder and adds nothing beyond BaseHolder.
 */
package com.zaldevan.yeyu.newgen.circle

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemCircleCommentBinding

class CircleCommentHolder(binding: ItemCircleCommentBinding) : BaseHolder<ItemCircleCommentBinding>(binding) {

}
