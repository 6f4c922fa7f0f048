package com.zaldevan.yeyu.ui.wallet

import android.os.Bundle
import com.zaldevan.yeyu.databinding.ActivityCardDetailBinding
import com.zaldevan.yeyu.entities.RespSandCard
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.DI
import org.kodein.di.android.retainedDI

/**
 * One bound card, passed as the "card" extra: its bank and its number with all but the last four
 * digits hidden.
 */
class CardDetailActivity : BaseActivity() {
    override val di: DI by retainedDI { extend(parentDI) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCardDetailBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("银行卡详情")
        val card = intent.getSerializableExtra("card") as RespSandCard?
        binding.tvBank.text = card?.bankName ?: card?.name ?: ""
        binding.tvCardNo.text = card?.cardNo?.let { no ->
            if (no.length > 4) "**** **** **** " + no.takeLast(4) else no
        } ?: ""
    }
}
