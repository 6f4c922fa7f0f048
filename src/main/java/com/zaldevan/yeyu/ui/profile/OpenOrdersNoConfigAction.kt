/*
 * Click action that starts OrdersActivity after handing the intent to a configurator.
 */
package com.zaldevan.yeyu.ui.profile

import android.content.Intent
import com.zaldevan.yeyu.ui.orders.OrdersActivity

/**
 * Opens the OrdersActivity with an explicit (empty) configurator.
 */
class OpenOrdersNoConfigAction(
    private val fragment: ProfileRCFragment
) : () -> Unit {
    override fun invoke() {
        val ctx = fragment.requireContext()
        val intent = Intent(ctx, OrdersActivity::class.java).also {
            // Using also here instead of apply changes nothing, because EmptyIntentConfigTwo
            // leaves the intent unchanged.
            EmptyIntentConfigTwo(it)
        }
        ctx.startActivity(intent)
    }
}
