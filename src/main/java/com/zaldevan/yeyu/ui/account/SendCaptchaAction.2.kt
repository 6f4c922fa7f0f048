package com.zaldevan.yeyu.ui.account

import com.zaldevan.yeyu.databinding.FragmentRegister2Binding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import util.showToast

internal class `SendCaptchaAction`(
        private val fragment: RegisterFragment,
        private val binding: FragmentRegister2Binding,
    ) : () -> Unit {
        override operator fun invoke() {
            // Seconds left before another code can be requested
            var i: Int
            i = 60
            // Runs on Main because the loop updates views.
            fragment.registerJob = GlobalScope.launch(Dispatchers.Main) {
                binding.btnCaptcha.setEnabled(false)
                // The first tick comes after one second, so the label starts at 59s; the button is
                // re-enabled on the 60th tick.
                val tickerChannel = ticker(1000)
                for (tickerEvent in tickerChannel) {
                    i--
                    if (i < 1) {
                        tickerChannel.cancel()
                        binding.btnCaptcha.setText("获取验证码")
                        binding.btnCaptcha.setEnabled(true)
                    } else {
                        // Zero-padded, e.g. 5 gives "05s".
                        binding.btnCaptcha.setText(String.format("%02ds", i))
                    }
                }
            }

            fragment.requireContext().showToast(0, "已发送")
        }
    }
