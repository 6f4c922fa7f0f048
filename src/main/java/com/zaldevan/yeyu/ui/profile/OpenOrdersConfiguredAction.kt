/*
 * Click action that starts OrdersActivity after passing the intent through a configurator.
 */
package com.zaldevan.yeyu.ui.profile

import android.content.Intent
import com.zaldevan.yeyu.ui.orders.OrdersActivity

/**
 * Opens the OrdersActivity with explicit (no-op) configuration.
 */
class OpenOrdersConfiguredAction(
    private val fragment: ProfileRCFragment
) : () -> Unit {
    override fun invoke() {
        val ctx = fragment.requireContext()
        val intent = Intent(ctx, OrdersActivity::class.java).apply {
            // EmptyIntentConfigOne has an empty invoke body, so the intent keeps only its target
            // component.
            EmptyIntentConfigOne(this)
        }
        ctx.startActivity(intent)
    }
}
