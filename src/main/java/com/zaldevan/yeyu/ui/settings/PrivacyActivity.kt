/*
 * Shows the privacy settings screen by inflating its layout, wrapping it in a binding handed to
 * the base activity, and titling the toolbar, with a retained DI container built on the parent's.
 */
package com.zaldevan.yeyu.ui.settings

import android.os.Bundle
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.ActivityPrivacyBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.android.retainedDI

class PrivacyActivity : BaseActivity() {
    /**
     * retainedDI keeps this container across configuration changes and extends the parent one.
     */
    override val di: DI by retainedDI {
        // Copies all parent bindings into this container, with overriding turned off.
        extend(parentDI, false, Copy.All)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate1 = layoutInflater.inflate(R.layout.activity_privacy, null, false)
            ?: throw NullPointerException("rootView")
        addBindingView(ActivityPrivacyBinding(inflate1))
        setToolbarTitle("隐私设置")
    }
}
