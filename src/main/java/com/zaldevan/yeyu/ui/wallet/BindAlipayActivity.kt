/*
 * Runs a form for binding an Alipay account, with fields for the account, the real name and an SMS
 * captcha. The shared logic sits in function-typed properties of the companion object, which run
 * with the activity or its view binding as receiver. The captcha button checks that the account
 * field holds 11 digits. It then locks itself for a 60-second countdown that is tied to the
 * activity lifecycle. The done button checks the three fields and shows a toast for the first one
 * left empty.
 */
package com.zaldevan.yeyu.ui.wallet

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.databinding.ActivityBindAlipayBinding
import com.zaldevan.yeyu.ui.ViewModelFactory
import com.zaldevan.yeyu.ui.account.AccountViewModel
import com.zaldevan.yeyu.ui.base.BaseActivity
import app.dialog2.BindAlipayTextWatcherA
import app.dialog2.BindAlipayTextWatcherB
import app.dialog2.BindAlipayTextWatcherC
import app.services.UserApi
import app.ui.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class BindAlipayActivity : BaseActivity() {

    /**
     * Extends parentDI with all of its bindings copied, so the instance lookups below resolve from
     * this container.
     */
    override val di: DI by retainedDI {
        extend(parentDI, copy = Copy.All)
    }

    lateinit var binding: ActivityBindAlipayBinding

    private val viewModelFactory by instance<ViewModelFactory>()
    private val accountService by instance<UserApi>()

    private val viewModel by viewModels<AccountViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBindAlipayBinding.inflate(layoutInflater)
        addBindingView(binding)

        setToolbarTitle("绑定支付宝")
        binding.etAccount.addTextChangedListener(
            BindAlipayTextWatcherA(
                this
            )
        )
        binding.etName.addTextChangedListener(
            BindAlipayTextWatcherB(
                this
            )
        )
        binding.etCaptcha.addTextChangedListener(
            BindAlipayTextWatcherC(
                this
            )
        )
        binding.btnCaptcha.setOnClickListener {
            // requestCaptcha is an extension on the binding, so the activity is passed in to
            // supply the toast context and lifecycleScope.
            binding.requestCaptcha(this)
        }
        binding.btnDone.setOnClickListener {
            val account = binding.etAccount.text
            // Checks run in the order account, captcha, name, so only the first empty field gets a
            // toast.
            when {
                account.isNullOrEmpty() -> {
                    ImageUtils.showToastWithDuration(this@BindAlipayActivity, 0, "请输入支付宝账号")
                }
                binding.etCaptcha.text.isNullOrEmpty() -> {
                    ImageUtils.showToastWithDuration(this@BindAlipayActivity, 0, "请输入验证码")
                }
                binding.etName.text.isNullOrEmpty() -> {
                    ImageUtils.showToastWithDuration(this@BindAlipayActivity, 0, "请输入您的真实姓名")
                }
            }
        }
    }

    companion object {

        // Enables the submit button only when account, name and captcha are all filled in.
        val updateSubmitState: BindAlipayActivity.() -> Unit = {
            binding.btnDone.isEnabled = binding.etAccount.text.isNullOrEmpty()
                .not() && binding.etName.text.isNullOrEmpty()
                .not() && binding.etCaptcha.text.isNullOrEmpty().not()
        }
        val requestCaptcha: ActivityBindAlipayBinding.(BindAlipayActivity) -> Unit = {
            val phoneStr = etAccount.text.toString()
            when {
                // matches needs the whole text to be exactly 11 digits: "12345678901" passes,
                // while "1234" or digits with a space fail.
                phoneStr.matches(Regex("\\d{11}")).not() -> {
                    ImageUtils.showToastWithDuration(it, 0, "请输入正确的手机号码")
                }

                else -> {
                    // Runs on the main thread because it changes views, and lifecycleScope cancels
                    // it when the activity is destroyed.
                    it.lifecycleScope.launch(Dispatchers.Main) {
                        btnCaptcha.isEnabled = false
                        var dur = 60
                        // Counts down once per tick and restores the button when finished.
                        val tickerChannel = ticker(1000)
                        try {
                        for (tick in tickerChannel) {
                            // The first tick comes after one second. Tick 1 shows "59s", tick 59
                            // shows "01s", and tick 60 brings dur to 0 and restores the button.
                            dur--
                            if (dur < 1) {
                                tickerChannel.cancel()
                                btnCaptcha.text = "获取验证码"
                                btnCaptcha.isEnabled = true
                            } else {
                                // The %02d format pads single digits, so 5 shows as "05s".
                                btnCaptcha.text = "%02ds".format(dur)
                            }
                        }
                        } finally {
                            // Also releases the ticker when the coroutine is cancelled early, such
                            // as on activity destruction.
                            tickerChannel.cancel()
                        }
                    }
                }
            }
        }
    }
}
