/*
 * Adds another account through a phone-and-password form. The login button checks the inputs,
 * takes the uuid from settings and passes the entered values to AccountViewModel.loginSwitch. A
 * progress dialog stays up until the result callback. On result code 200 the app opens
 * MainActivity and closes this screen. On 10007 it opens CaptchaActivity with the phone number. A
 * separate link opens password reset.
 */
package com.zaldevan.yeyu.ui.settings

import android.app.ProgressDialog
import app.ui.ImageUtils
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.throttleClick as clicks
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.databinding.ActivitySwitchAccountLoginBinding
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.ViewModelFactory
import com.zaldevan.yeyu.ui.account.AccountViewModel
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class SwitchAccountLoginActivity : BaseActivity() {

    override val di: DI by closestDI()

    private val settings: Settings by instance()
    private val viewModelFactory: ViewModelFactory by instance()
    private val viewModel by viewModels<AccountViewModel> { viewModelFactory }
    /**
     * The field lets the result callback and a repeat tap dismiss the dialog for the request in
     * flight. It is null until the first login attempt.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySwitchAccountLoginBinding.inflate(layoutInflater)
        addBindingView(binding)

        setToolbarTitle("添加账号")

        binding.cbHidePassword.setOnClickListener(SettingsClickListener(binding, 1))
        binding.tvResetPassword.setOnClickListener { startChangePassword() }
        // The phone is checked before the password, so when both are empty only the phone prompt
        // appears. No format check happens here.
        binding.btnLogin.clicks(onClick = {
            when {
                binding.etPhone.text.isNullOrEmpty() -> {
                    ImageUtils.showToast(this, "请输入手机号")
                }
                binding.etPassword.text.isNullOrEmpty() -> {
                    ImageUtils.showToast(this, "请输入密码")
                }
                else -> settings.uuid.get()?.let { uuid ->
                    progressDialog?.dismiss()
                    // This runs only when settings yields a uuid, so with a null uuid a tap does
                    // nothing at all. Any earlier dialog is dismissed first, so a repeat tap
                    // leaves just one on screen.
                    progressDialog = ProgressDialog.show(this, "", "登录中...")
                    viewModel.loginSwitch(
                        "password",
                        binding.etPhone.text.toString(),
                        binding.etPassword.text.toString(),
                        uuid,
                        null
                    ) { result ->
                        progressDialog?.dismiss()
                        // The dialog is already dismissed at this point, so every result code ends
                        // with it closed.
                        when (result.code) {
                            200 -> {
                                startActivity(Intent(this, MainActivity::class.java))
                                // Finishing here means Back does not return to the login form
                                // after a successful login.
                                finishAfterTransition()
                            }
                            // Continue on the captcha screen with the entered phone number
                            10007 -> {
                                ImageUtils.showToast(this, result.message)
                                // Unlike the 200 case, this screen stays open beneath the captcha
                                // screen.
                                startActivity(
                                    Intent(this, CaptchaActivity::class.java)
                                        .apply {
                                            putExtra("phone", binding.etPhone.text.toString())
                                        }
                                )
                            }
                            else -> ImageUtils.showToast(this, result.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * This is reached from the reset-password text and passes a boolean "reset" extra set to true.
     */
    private fun startChangePassword() {
        startActivity(
            Intent(this, ChangePasswordActivity::class.java)
                .apply {
                    putExtra("reset", true)
                }
        )
    }

}
