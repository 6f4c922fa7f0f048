/*
 * Lets a user whose profile has a phone number set a new wallet payment passcode. On create it
 * reads one user value and calls getCurrentAuth; only after that request succeeds does it show the
 * phone number and captcha row and attach the click listeners and text watchers. The companion
 * functions take the activity as a parameter and reach its private binding and service: one
 * enables the done button, one sends the SMS and runs a countdown, and one submits the passcode
 * and closes the screen. The countdown job is shared state that both requestCaptcha and onDestroy
 * cancel.
 */
package com.zaldevan.yeyu.ui.wallet

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.click.ClickDispatcher
import app.dialog2.WalletPasscodeWatcherA
import app.dialog2.WalletPasscodeWatcherB
import app.dialog2.WalletPasscodeWatcherC
import app.ui.adapters.ViewClickListener
import app.ui.ImageUtils
import com.zaldevan.yeyu.databinding.ActivityWalletPasscodeBinding
import com.zaldevan.yeyu.entities.ReqResetPayPass
import com.zaldevan.yeyu.entities.ReqSendSMS
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.services.AccountService
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.settings.SettingsClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class WalletPasscodeActivity : BaseActivity() {

    private lateinit var binding: ActivityWalletPasscodeBinding

    /**
     * Kept as a field so the success path, the no-phone path and onDestroy can each dismiss the
     * same dialog.
     */
    private var progressDialog: ProgressDialog? = null

    override val di: DI by closestDI()

    private val accountService: AccountService by instance()

    /**
     * Launched in GlobalScope, so this job is not tied to the activity lifecycle and must be
     * cancelled by hand.
     */
    private var countDownJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletPasscodeBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("修改密码")
        lifecycleScope.launch {
            // Dismisses any earlier dialog before the reference is overwritten, so no shown dialog
            // is left without a handle.
            progressDialog?.dismiss()
            progressDialog = ProgressDialog.show(this@WalletPasscodeActivity, "", "");
            // first() suspends until the user state emits once and then stops collecting, so later
            // user changes do not rerun this setup.
            val user = globalViewModel.userState.first()
            val tel = user.tel
            // With no phone number nothing is wired up: the dialog is dismissed and the captcha
            // row stays hidden.
            if (tel != null) {
                launchRequest(
                    lifecycleScope,
                    this@WalletPasscodeActivity,
                    {
                        // The success block below does not read this result; it only waits for the
                        // call to succeed before building the form.
                        accountService.getCurrentAuth()
                    },
                    {
                        progressDialog?.dismiss()
                        binding.tvPhone.text = "手机号码：" + tel
                        binding.tvHintCaptcha.visibility = View.VISIBLE
                        binding.etCaptcha.visibility = View.VISIBLE
                        binding.btnCaptcha.visibility = View.VISIBLE
                        binding.btnCaptcha.setOnClickListener(
                            ViewClickListener(
                                14,
                                this@WalletPasscodeActivity,
                                tel
                            )
                        )
                        binding.btnDone.setOnClickListener(
                            WalletClickHandler(
                                6,
                                binding,
                                this@WalletPasscodeActivity
                            )
                        )
                        binding.cbHidePassword.setOnClickListener(
                            ClickDispatcher(
                                binding,
                                23
                            )
                        )
                        binding.cbHideSecondPassword.setOnClickListener(
                            SettingsClickListener(
                                binding,
                                10
                            )
                        )
                        binding.etCaptcha.addTextChangedListener(
                            WalletPasscodeWatcherA(this@WalletPasscodeActivity)
                        )
                        binding.etPasswd.addTextChangedListener(
                            WalletPasscodeWatcherB(this@WalletPasscodeActivity)
                        )
                        binding.etSecondPasswd.addTextChangedListener(
                            WalletPasscodeWatcherC(this@WalletPasscodeActivity)
                        )
                    }
                )

            } else {
                progressDialog?.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a still-showing dialog from outliving the activity window.
        progressDialog?.dismiss()
        // Without this, the countdown would keep writing to the captcha button after the activity
        // is gone.
        countDownJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    companion object {
        // The done button needs both passwords at six characters, plus a captcha when one is required.
        @JvmStatic
        fun updateDoneButtonState(activity: WalletPasscodeActivity , isRequestCode: Boolean) {
            // Example: with isRequestCode true and an empty captcha the button stays off; with
            // isRequestCode false and passwords "123456" and "654321" it turns on, because only
            // the lengths are compared, not the values.
            activity.binding.btnDone.isEnabled = (activity.binding.etCaptcha.text?.isNotEmpty() == true
                    || !isRequestCode)
                    && (activity.binding.etPasswd.text?.length == 6)
                    && (activity.binding.etSecondPasswd.text?.length == 6)
        }


        @JvmStatic
        fun requestCaptcha(activity: WalletPasscodeActivity, tel: String) {
            launchRequest(
                activity.lifecycleScope,
                activity,
                {
                    activity.accountService.sendSms(
                        ReqSendSMS(tel, "resetPass")
                    )
                },
                {
                    // Cancels a countdown from an earlier request, so two tickers never write to
                    // the button text at once.
                    activity.countDownJob?.let {
                        if (it.isActive) {
                            it.cancel()
                        }
                    }
                    // Counts down 60 ticks before the captcha button can be used again.
                    activity.countDownJob = GlobalScope.launch(Dispatchers.Main) {
                        activity.binding.btnCaptcha.isEnabled = false
                        // The ticker's first tick comes one second after start, so count goes 59,
                        // 58, and so on, and the button is restored on the sixtieth tick.
                        val channel = ticker(1000)
                        var count = 60
                        channel.consumeEach {
                            count--
                            if (count< 1) {
                                channel.cancel()
                                activity.binding.btnCaptcha.text = "获取验证码"
                                activity.binding.btnCaptcha.isEnabled = true
                            } else {
                                // Zero-pads to two digits, so a count of 5 shows as "05s".
                                activity.binding.btnCaptcha.text = "%02ds".format(count)
                            }
                        }
                    }
                }
            )
        }

        @JvmStatic
        fun resetPayPass(activity: WalletPasscodeActivity, validateCode: String, newPassword: String) {
            launchRequest(
                activity.lifecycleScope,
                activity,
                {
                    // The new password is passed first and the SMS code second.
                    activity.accountService.resetPayPass(
                        ReqResetPayPass(newPassword, validateCode)
                    )
                },
                {
                    ImageUtils.showToast(activity, "设置成功")
                    // Refreshes the shared global state before the screen closes.
                    activity.globalViewModel.init()
                    activity.finishAfterTransition()
                }
            )
        }
    }
}
