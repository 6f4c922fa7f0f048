/*
 * Drives a password change or reset screen: onCreate inflates the layout, stores the binding,
 * picks the title from the boolean "reset" extra and wires the three controls. The companion
 * functions take the binding and the activity. requestCaptcha checks the phone, asks the view
 * model for an SMS code and then runs a one-minute countdown on the captcha button.
 * submitResetPass sends the phone, new password and code through accountService. The countdown
 * reads context.binding, so the binding property must be set before any click reaches it.
 */
package com.zaldevan.yeyu.ui.settings

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.databinding.ActivityChangePasswordBinding
import com.zaldevan.yeyu.entities.ReqResetPass
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.ui.ViewModelFactory
import com.zaldevan.yeyu.ui.account.AccountViewModel
import com.zaldevan.yeyu.ui.base.BaseActivity
import app.click.ViewClickDispatcher
import app.services.UserApi
import app.ui.ImageUtils
import app.ui.adapters.ClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class ChangePasswordActivity : BaseActivity() {

    companion object {


        /**
         * Reads all three fields at click time and sends them unchecked, so empty strings go out
         * as they are; the second block toasts and closes the screen, and when it runs is up to
         * launchRequest.
         */
        fun submitResetPass(
            binding: ActivityChangePasswordBinding,
            context: ChangePasswordActivity
        ) {
            val phone = binding.etPhone.text.toString()
            val code = binding.etCaptcha.text.toString()
            val pass = binding.etNew.text.toString()
            launchRequest(context.lifecycleScope, context, {
                context.accountService.resetLoginPass(
                    ReqResetPass(phone, pass, code)
                )
            }, {
                ImageUtils.showToast(context, "修改成功")
                context.finishAfterTransition()
            })
        }

        fun requestCaptcha(
            binding: ActivityChangePasswordBinding,
            context: ChangePasswordActivity
        ) {
            // matches needs the whole text to be exactly eleven digits, so spaces or a leading
            // plus sign fail.
            val r = Regex("\\d{11}").matches(binding.etPhone.text.toString())
            if (!r) {
                ImageUtils.showToastWithDuration(context, Toast.LENGTH_SHORT, "请输入十一位数字")
                return
            }
            context.viewModel.smsCaptcha(
                binding.etPhone.text.toString(),
                "resetPass"
            ) {
                // Worked example: the first tick comes after one second and shows "59s", the
                // sixtieth shows "00s", and the sixty-first takes remain to -1, stops the ticker
                // and restores the button.
                var remain = 60
                // Counts the captcha button down once per tick until it can be pressed again
                context.lifecycleScope.launch(Dispatchers.Main) {
                    context.binding.btnCaptcha.apply {
                        isEnabled = false
                    }
                    // Bound to this coroutine's context, so the ticker ends with the coroutine
                    // when lifecycleScope is cancelled.
                    val ticker = ticker(1000, context = coroutineContext)
                    for (tick in ticker) {
                        remain -= 1
                        if (remain < 0) {
                            ticker.cancel()
                            context.binding.btnCaptcha.apply {
                                text = "获取验证码"
                                isEnabled = true
                            }
                            // After cancel the channel is closed, so continue just lets the loop
                            // end.
                            continue
                        }
                        context.binding.btnCaptcha.text = "%02ds".format(remain)
                    }
                }
                // Shown as soon as launch returns, not when the countdown ends.
                ImageUtils.showToastWithDuration(context, Toast.LENGTH_SHORT, "已发送")
            }
        }
    }


    lateinit var binding: ActivityChangePasswordBinding
    override val di: DI by retainedDI { extend(parentDI) }
    val viewModelFactory: ViewModelFactory by instance()
    val viewModel: AccountViewModel by viewModels { viewModelFactory }
    /**
     * Private, yet submitResetPass reaches it, since companion members can see their class's
     * private members.
     */
    private val accountService: UserApi by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        // The local shadows the property and is copied here because the companion functions read
        // context.binding.
        this@ChangePasswordActivity.binding = binding
        addBindingView(binding)
        val reset = intent.getBooleanExtra("reset", false)
        if (reset) {
            setToolbarTitle("忘记密码")
        } else {
            setToolbarTitle("修改密码")
        }
        // For a change rather than a reset, the phone comes from the user state and is locked;
        // collectLatest refills it on each new state, and the field is disabled even when tel is
        // null.
        if (!reset) {
            lifecycleScope.launch {
                globalViewModel.userState.collectLatest {
                    it.tel?.run {
                        binding.etPhone.setText(this)
                    }
                    binding.etPhone.isEnabled = false
                }
            }
        }

        binding.cbHidePassword.setOnClickListener(ViewClickDispatcher(binding, 29))
        binding.btnCaptcha.setOnClickListener(ClickHandler(12, binding, this))
        binding.btnDone.setOnClickListener { submitResetPass(binding, this) }
    }

}
