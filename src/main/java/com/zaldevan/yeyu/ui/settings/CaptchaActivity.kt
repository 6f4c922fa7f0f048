/*
 * Logs the user in with an SMS code for the phone number taken from the intent's "phone" extra.
 * One button asks the account view model to send a code and then starts a countdown that blocks
 * resending. The done button sends the typed code together with the stored uuid, and a 200
 * response opens MainActivity. The done button is enabled or disabled as the code field gains or
 * loses text. The countdown runs in a job kept in a field so onDestroy can cancel it.
 */
package com.zaldevan.yeyu.ui.settings

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.ui.ImageUtils
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.databinding.FragmentCaptchaBinding
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.ViewModelFactory
import com.zaldevan.yeyu.ui.account.AccountViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class CaptchaActivity : AppCompatActivity(), DIAware {
    override val di by closestDI()
    private val viewModelFactory: ViewModelFactory by instance()
    private val accountViewModel: AccountViewModel by viewModels { viewModelFactory }
    private val settings: Settings by instance()
    private var captchaJob: Job? = null
    private var loadingDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentCaptchaBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        binding.tvBack.setOnClickListener {
            finishAfterTransition()
        }
        // Without a phone extra the two click listeners are never set, so neither button does
        // anything.
        intent?.getStringExtra("phone")?.let { phone ->
            binding.tvPhone.text = "${phone}手机号码："
            binding.btnCaptcha.setOnClickListener {
                sendCaptcha(phone, binding)
            }
            binding.tvDone.setOnClickListener {
                verifyCaptcha(phone, binding)
            }
        }

        binding.etCaptcha.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Greys out and disables the done button once the field is emptied, so an empty
                // code cannot be submitted.
                if (s.isNullOrEmpty()) {
                    binding.tvDone.isEnabled = false
                    binding.tvDone.setTextColor(Color.parseColor("#cccccc"))
                } else {
                    binding.tvDone.isEnabled = true
                    binding.tvDone.setTextColor(Color.parseColor("#333333"))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    fun sendCaptcha(phone: String, binding: FragmentCaptchaBinding) {
        // The countdown and the toast start only when smsCaptcha invokes this callback.
        accountViewModel.smsCaptcha(phone, "login") {
            // A GlobalScope job is not tied to the activity's lifecycle, so it is kept in
            // captchaJob for onDestroy to cancel.
            captchaJob = GlobalScope.launch(Dispatchers.Main) {
                binding.btnCaptcha.isEnabled = false
                var t = 60
                // Passing this coroutine's Job as the ticker's context makes cancelling captchaJob
                // also close the ticker, which ticks every 1000 ms.
                val ticker = kotlinx.coroutines.channels.ticker(1000L, context = coroutineContext[Job]!!)
                for (event in ticker) {
                    // Example: t starts at 60, so the first tick makes it 59 and shows "59s". The
                    // 59th tick shows "01s", and the 60th drops t to 0, cancels the ticker, ends
                    // the loop and re-enables the button.
                    if (--t < 1) {
                        ticker.cancel()
                        binding.btnCaptcha.text = "获取验证码"
                        binding.btnCaptcha.isEnabled = true
                    } else {
                        // %02d pads to two digits, so 5 shows as "05s".
                        binding.btnCaptcha.text = String.format("%02ds", t)
                    }
                }
            }
            ImageUtils.showToast(this, "已发送")
        }
    }

    fun verifyCaptcha(phone: String, binding: FragmentCaptchaBinding) {
        // With no uuid stored, a tap does nothing: no dialog is shown and no request is sent.
        settings.uuid.value?.let { uuid ->
            loadingDialog?.dismiss()
            loadingDialog = ProgressDialog.show(this, "", "登录中...")
            accountViewModel.loginSwitch(
                "sms-code",
                phone,
                null,
                uuid,
                binding.etCaptcha.text.toString()
            ) {
                loadingDialog?.dismiss()
                // Only code 200 counts as success; any other code keeps the user here and shows
                // the returned message as a toast.
                if (it.code == 200) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finishAfterTransition()
                } else {
                    ImageUtils.showToast(this, it.message)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the countdown so it no longer writes to this activity's views after destruction.
        captchaJob?.cancel()
    }
}
