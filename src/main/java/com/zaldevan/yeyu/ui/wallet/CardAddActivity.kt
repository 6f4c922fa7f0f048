package com.zaldevan.yeyu.ui.wallet

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.click.ClickDispatcher
import app.dialog.PayPasscodeDialog
import app.services.SandPayApi
import app.services.UserApi
import app.ui.ImageUtils
import com.zaldevan.yeyu.databinding.ActivityCardAddBinding
import com.zaldevan.yeyu.entities.ReqSandCardAuth
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

/**
 * Binds a bank card: the card number and the bank's phone are typed here, the holder's name and ID
 * number come from the real-name record, and the pay password confirms. The bound card list is
 * then read again by whoever opened this screen.
 */
class CardAddActivity : BaseActivity() {
    override val di: DI by retainedDI { extend(parentDI) }

    private val accountService: UserApi by instance()
    private val sandService: SandPayApi by instance()

    lateinit var binding: ActivityCardAddBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCardAddBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("添加银行卡")
        binding.tvSupportedBanks.setOnClickListener(ClickDispatcher(this, 20))
        binding.etCardNo.doAfterTextChanged { updateNextButton() }
        binding.etPhone.doAfterTextChanged { updateNextButton() }
        binding.cbAgree.setOnCheckedChangeListener { _, _ -> updateNextButton() }
        binding.btnNext.setOnClickListener {
            authorizeRequired {
                PayPasscodeDialog(this, null, "添加银行卡", { passcode: String -> bindCard(passcode) }).show()
            }
        }
    }

    /**
     * Next is offered once a card number of 12 to 19 digits and an 11-digit phone are typed and the
     * agreement is accepted.
     */
    private fun updateNextButton() {
        val cardNo = binding.etCardNo.text?.toString()?.replace(" ", "") ?: ""
        val phone = binding.etPhone.text?.toString() ?: ""
        binding.btnNext.isEnabled = cardNo.matches(Regex("\\d{12,19}")) &&
                phone.matches(Regex("\\d{11}")) && binding.cbAgree.isChecked
    }

    private fun bindCard(passcode: String) {
        val cardNo = binding.etCardNo.text.toString().replace(" ", "")
        val phone = binding.etPhone.text.toString()
        launchRequest(lifecycleScope, this, { accountService.getCurrentAuth() }) { auth ->
            launchRequest(lifecycleScope, this, {
                sandService.authSandCard(ReqSandCardAuth(phone, passcode, cardNo, auth.realName ?: "", auth.idNu ?: ""))
            }) {
                ImageUtils.showToast(this, "绑定成功")
                setResult(RESULT_OK)
                finishAfterTransition()
            }
        }
    }
}
