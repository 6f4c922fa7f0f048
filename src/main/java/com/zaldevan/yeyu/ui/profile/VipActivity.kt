package com.zaldevan.yeyu.ui.profile

import android.os.Bundle
import com.zaldevan.yeyu.databinding.ActivityVipBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.DI
import org.kodein.di.android.closestDI

/**
 * "我的权益" of the me tab. The backend has no benefits to list, so the page says there are none.
 */
class VipActivity : BaseActivity() {
    override val di: DI by closestDI()

    lateinit var binding: ActivityVipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("我的权益")
    }
}
