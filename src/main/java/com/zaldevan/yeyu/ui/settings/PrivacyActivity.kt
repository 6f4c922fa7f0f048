package com.zaldevan.yeyu.ui.settings

import android.os.Bundle
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.ActivityPrivacyBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import app.data.settings.UnusedKeyFinder
import org.kodein.di.DI
import org.kodein.di.android.retainedDI

class PrivacyActivity : BaseActivity() {
    /**
     * retainedDI keeps this container across configuration changes and extends the one from
     * getParentDI2().
     */
    private val diLazy: DI by retainedDI {
        extend(getParentDI2(), false, UnusedKeyFinder.Impl)
    }
    override fun getDi2(): DI = diLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no parent, the root's layout_ attributes are not resolved at inflate time.
        val inflate1 = layoutInflater.inflate(R.layout.activity_privacy, null, false)
            ?: throw NullPointerException("rootView")
        addBindingView(ActivityPrivacyBinding(inflate1))
        setToolbarTitle("隐私设置")
    }
}
