/*
 * Holder for a separator row that carries only its binding.
 */
package com.zaldevan.yeyu.adapter

import com.zaldevan.yeyu.databinding.ItemNewGroupSplitBinding

class GroupSplitHolder(binding: ItemNewGroupSplitBinding): BaseHolder<ItemNewGroupSplitBinding>(binding)
