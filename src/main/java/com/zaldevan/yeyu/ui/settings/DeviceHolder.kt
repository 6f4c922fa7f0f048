/*
 * Holds a list row's ItemDeviceBinding, with its behaviour inherited from BaseHolder.
 */
package com.zaldevan.yeyu.ui.settings

import com.zaldevan.yeyu.adapter.BaseHolder
import com.zaldevan.yeyu.databinding.ItemDeviceBinding

class DeviceHolder(viewBinding: ItemDeviceBinding) : BaseHolder<ItemDeviceBinding>(viewBinding)
