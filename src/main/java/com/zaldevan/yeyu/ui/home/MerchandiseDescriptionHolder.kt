/*
 * Row holder for MerchandiseDetailActivity's description list, which loads an image into its root
 * view.
 */
package com.zaldevan.yeyu.ui.home

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemDescriptionBinding

class MerchandiseDescriptionHolder(binding: ItemDescriptionBinding) : BaseHolder<ItemDescriptionBinding> (binding)
