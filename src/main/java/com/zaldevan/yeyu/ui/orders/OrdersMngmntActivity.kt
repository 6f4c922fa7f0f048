/*
 * Shows an order-management screen whose buttons either close it or open OrdersActivity. Each
 * status button adds an "index" extra that OrdersActivity receives, while the more-orders button
 * opens it with no extra.
 */
package com.zaldevan.yeyu.ui.orders

import android.content.Intent
import android.os.Bundle
import com.zaldevan.yeyu.databinding.ActivityOrdersMngmntBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.android.retainedDI

class OrdersMngmntActivity : BaseActivity() {

    /**
     * Kept across configuration changes. It copies every parent binding in, and the false argument
     * forbids silent overrides.
     */
    override val di: DI by retainedDI {
        extend(parentDI, false, Copy.All)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOrdersMngmntBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener { finish() }

        // The three status buttons send index 1, 2 and 4 in that order, so the third one sends 4,
        // not 3.
        binding.btnStatus1.setOnClickListener { startOrdersActivity(intent = { putExtra("index", 1) }) }
        binding.btnStatus2.setOnClickListener {
            startOrdersActivity(intent = {
                putExtra("index", 2)
            })
        }
        binding.btnStatus3.setOnClickListener { startOrdersActivity(intent = { putExtra("index", 4) }) }
        binding.btnMoreOrders.setOnClickListener { startOrdersActivity() }
        binding.btnMoreAddresses.setOnClickListener { }

    }

    // Opens OrdersActivity, letting the caller fill in the intent's extras first.
    private inline fun startOrdersActivity(noinline intent: (Intent.() -> Unit)? = null) {
        val ordersIntent = Intent(this, OrdersActivity::class.java)
        // A null builder leaves the intent with no extras.
        intent?.invoke(ordersIntent)
        startActivity(ordersIntent)
    }
}
