package com.zaldevan.yeyu.ui.account

import android.widget.Toast
import app.ui.ImageUtils
import com.zaldevan.yeyu.databinding.FragmentCaptchaBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

internal class SendCaptchaAction(
    private val binding: FragmentCaptchaBinding,
    private val fragment: CaptchaFragment
) : () -> Unit {

    override fun invoke() {
        // Counts down 60 ticks of 1000 ms, about a minute before another code can be requested.
        var progress = 60
        // GlobalScope is not tied to the fragment, so the job is stored for the fragment to
        // cancel.
        fragment.countdownJob = GlobalScope
            .launch(Dispatchers.Main) {
                binding.captchaButton.isEnabled = false
                val ticker = ticker(1000)
                // One step per tick; at zero the ticker stops and the button is usable again
                for (secondsLeft in ticker) {
                    progress -= 1
                    if (progress >= 1) {
                        // Pads to two digits, e.g. 59 shows "59s" and 5 shows "05s".
                        binding.captchaButton.text = String.format("%02ds", progress)
                    } else {
                        // Cancelling the ticker closes the channel and ends the loop.
                        ticker.cancel()
                        binding.captchaButton.text = "获取验证码"
                        binding.captchaButton.isEnabled = true
                    }
                }
            }

        ImageUtils.showToastWithDuration(
            fragment.requireContext(), Toast.LENGTH_SHORT, "已发送"
        )
    }
}
