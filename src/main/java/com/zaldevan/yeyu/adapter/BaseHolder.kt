/*
 * Base holder keeping a ViewBinding whose root becomes the item view.
 */
package com.zaldevan.yeyu.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseHolder<B: ViewBinding>(val binding: B): RecyclerView.ViewHolder(binding.root)
