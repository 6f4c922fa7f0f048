/*
 * Shows a view-order screen built from its layout binding. It runs inside a Kodein container that
 * is kept across configuration changes and holds copies of all parent bindings.
 */
package com.zaldevan.yeyu.ui.orders

import android.os.Bundle
import com.zaldevan.yeyu.databinding.ActivityVorderBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.android.retainedDI

class VOrderActivity : BaseActivity() {

    override val di: DI by retainedDI {
        extend(parentDI, false, Copy.All)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVorderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringExtra("webview.id")
    }
}
