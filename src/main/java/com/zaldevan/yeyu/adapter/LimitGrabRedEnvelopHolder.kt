/*
 * Holder for a red-envelope selection row, with a companion defaultValue of 0.
 */
package com.zaldevan.yeyu.adapter

import com.zaldevan.yeyu.databinding.ItemRedenvelopSelectBinding

class LimitGrabRedEnvelopHolder(binding: ItemRedenvelopSelectBinding): BaseHolder<ItemRedenvelopSelectBinding>(binding){

    companion object {
        const val defaultValue = 0
    }
}
