/*
 * Holder for an address row; it adds nothing beyond BaseHolder's binding.
 */
package com.zaldevan.yeyu.ui.profile

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemSelectAddressBinding

class AddressSelectHolder (binding: ItemSelectAddressBinding) : BaseHolder<ItemSelectAddressBinding>(binding) {
}
