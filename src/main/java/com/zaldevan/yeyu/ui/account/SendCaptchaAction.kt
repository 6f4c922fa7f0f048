package com.zaldevan.yeyu.ui.account

import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.ui.ImageUtils
import com.zaldevan.yeyu.databinding.FragmentCaptchaBinding
import com.zaldevan.yeyu.databinding.FragmentRegister2Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

/**
 * Runs once a code is sent: the captcha button counts down before another code can be requested.
 * The countdown job goes to the fragment, which cancels it when it is destroyed.
 */
internal class SendCaptchaAction(
    private val captchaButton: TextView,
    private val fragment: Fragment,
    private val keepJob: (Job) -> Unit
) : () -> Unit {

    constructor(binding: FragmentCaptchaBinding, fragment: CaptchaFragment) :
        this(binding.btnCaptcha, fragment, { fragment.countdownJob = it })

    constructor(fragment: RegisterFragment, binding: FragmentRegister2Binding) :
        this(binding.btnCaptcha, fragment, { fragment.registerJob = it })

    override fun invoke() {
        // Counts down 60 ticks of 1000 ms, about a minute before another code can be requested.
        var progress = 60
        // GlobalScope is not tied to the fragment, so the job is stored for the fragment to
        // cancel.
        keepJob(GlobalScope
            .launch(Dispatchers.Main) {
                captchaButton.isEnabled = false
                val ticker = ticker(1000)
                // One step per tick; at zero the ticker stops and the button is usable again
                for (secondsLeft in ticker) {
                    progress -= 1
                    if (progress >= 1) {
                        // Pads to two digits, e.g. 59 shows "59s" and 5 shows "05s".
                        captchaButton.text = String.format("%02ds", progress)
                    } else {
                        // Cancelling the ticker closes the channel and ends the loop.
                        ticker.cancel()
                        captchaButton.text = "获取验证码"
                        captchaButton.isEnabled = true
                    }
                }
            })

        ImageUtils.showToastWithDuration(
            fragment.requireContext(), Toast.LENGTH_SHORT, "已发送"
        )
    }
}
