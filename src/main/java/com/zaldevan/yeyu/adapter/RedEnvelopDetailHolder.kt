/*
 * Holds the view binding of one red envelope detail row through BaseHolder.
 */
package com.zaldevan.yeyu.adapter

import com.zaldevan.yeyu.databinding.ItemRedenvelopDetailBinding

class RedEnvelopDetailHolder(binding: ItemRedenvelopDetailBinding)
    : BaseHolder<ItemRedenvelopDetailBinding>(binding)
