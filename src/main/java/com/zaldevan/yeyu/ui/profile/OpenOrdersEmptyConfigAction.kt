/*
 * Click action that starts OrdersActivity after passing the intent through a configurator.
 */
package com.zaldevan.yeyu.ui.profile

import android.content.Intent
import com.zaldevan.yeyu.ui.orders.OrdersActivity

/**
 * Opens the OrdersActivity with an explicit (empty) configuration.
 */
class OpenOrdersEmptyConfigAction(
    private val fragment: ProfileRCFragment
) : () -> Unit {
    override fun invoke() {
        val ctx = fragment.requireContext()
        val intent = Intent(ctx, OrdersActivity::class.java).apply {
            // EmptyIntentConfigThree has an empty invoke body, so the intent reaches startActivity
            // carrying only its target component.
            EmptyIntentConfigThree(this)
        }
        ctx.startActivity(intent)
    }
}
