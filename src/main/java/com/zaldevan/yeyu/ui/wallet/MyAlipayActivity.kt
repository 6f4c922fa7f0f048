/*
 * Shows the user's Alipay screen: it inflates the view binding, adds it through the base activity,
 * sets the toolbar title and opens a password verification dialog when the unbind button is
 * tapped.
 */
package com.zaldevan.yeyu.ui.wallet

import android.os.Bundle
import app.dialog.PasswdVerifyDialog
import com.zaldevan.yeyu.databinding.ActivityMyAlipayBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.DI
import org.kodein.di.android.retainedDI

class MyAlipayActivity : BaseActivity() {

    /**
     * Retained across configuration changes and extends the parent container, so parent bindings
     * stay resolvable here.
     */
    override val di: DI by retainedDI {
        extend(parentDI)

    }
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val inflate = ActivityMyAlipayBinding.inflate(layoutInflater)
        addBindingView(inflate)
        setToolbarTitle("我的支付宝")
        inflate.btnUnbind.setOnClickListener { passwdVerify() }
    }

    internal fun passwdVerify() {
        PasswdVerifyDialog(this) { _ -> }.show()
    }
}
