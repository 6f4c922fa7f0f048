/*
 * Click action that starts OrdersActivity with a plain intent from the owning fragment's context.
 */
package com.zaldevan.yeyu.ui.profile

import android.content.Intent
import com.zaldevan.yeyu.ui.orders.OrdersActivity

class OpenOrdersAction(
    private val fragment: ProfileRCFragment
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached.
        val ctx = fragment.requireContext()
        val intent = Intent(ctx, OrdersActivity::class.java)
        ctx.startActivity(intent)
    }
}
