/*
 * Shows the bank payment-limit screen as a SmartTable with zoom off, no title, no row or column
 * sequence headers, 8dp vertical padding and 10dp black content text. The DI container extends the
 * parent's with all bindings copied. The grid style depends on the parent's width, so it is set in
 * a posted runnable after layout, and then the table is redrawn.
 */
package com.zaldevan.yeyu.ui.wallet

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import com.zaldevan.yeyu.databinding.ActivitySupportedBanksBinding
import com.zaldevan.yeyu.services.PayService
import com.zaldevan.yeyu.ui.base.BaseActivity
import android.util.TypedValue
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.style.LineStyle
import org.kodein.di.Copy
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class SupportedBanksActivity : BaseActivity() {

    override val di by retainedDI { extend(parentDI, false, Copy.All) }
    private val payService by instance<PayService>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivitySupportedBanksBinding.inflate(layoutInflater).apply { addBindingView(this) }.also {
            setToolbarTitle("银行支付额度")

            val table = it.table
            val config = table.config

            table.setZoom(false, 0.7f, 0.4f)
            config.setShowTableTitle(false)
            config.setVerticalPadding(dp(8f).toInt())
            config.setShowXSequence(false)
            config.setShowYSequence(false)
            // Column width is a quarter of the table's parent width
            val parent = table.parent as LinearLayoutCompat
            // Posted so the parent has been measured, because before layout its width reads 0. For
            // example, a 360px parent gives 90f.
            parent.post {
                config.setContentGridStyle(LineStyle(parent.width / 4f, Color.parseColor("#FF9E9E9E")))
                table.invalidate()
            }
            config.setContentStyle(FontStyle(dp(10f).toInt(), Color.BLACK))

            hideAction()
        }
    }

    /**
     * Converts dp to pixels with the screen density. For example, 8dp at density 2.0 gives 16f,
     * and callers truncate the result with toInt().
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
