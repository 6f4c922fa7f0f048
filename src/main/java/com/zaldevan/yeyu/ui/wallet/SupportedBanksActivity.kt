package com.zaldevan.yeyu.ui.wallet

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import com.zaldevan.yeyu.databinding.ActivitySupportedBanksBinding
import com.zaldevan.yeyu.extensions.hide
import com.zaldevan.yeyu.services.PayService
import com.zaldevan.yeyu.ui.base.BaseActivity
import o0000Ooo.o000O0Oo_2
import o0000Ooo.o000O0_2
import app.ui.o00Oo0_2
import app.data.settings.o00O00O_2
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class SupportedBanksActivity : BaseActivity() {

    /**
     * Retained across configuration changes; the parent container is extended with overriding
     * disallowed, so the added module cannot replace parent bindings.
     */
    override val di by retainedDI { extend(getParentDI(), false, o00O00O_2.OooO00o_2) }
    private val payService by instance<PayService>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is used only inside this block; the activity keeps no reference to it.
        ActivitySupportedBanksBinding.inflate(layoutInflater).apply { addBindingView(this) }.also {
            toolbarTitle = "银行支付额度"

            val table = it.table
            val config = table.config

            table.setZoom(false, 0.7f, 0.4f)
            config.OooOO0 = false
            config.OooO0Oo = o00Oo0_2.OooOOo(8f).toInt()
            config.OooO0oo = false
            config.OooO = false
            // Column width is a quarter of the table's parent width
            config.OooO0OO = o000O0Oo_2((table.parent as LinearLayoutCompat).width / 4f, Color.parseColor("#FF9E9E9E"))
            config.OooO0O0 = o000O0_2(o00Oo0_2.OooOOo(10f).toInt(), Color.BLACK)

            getActionView().hide()
        }
    }

}
