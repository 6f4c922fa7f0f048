package com.zaldevan.yeyu.ui.account

import android.view.View
import com.zaldevan.yeyu.databinding.FragmentCaptchaBinding

/**
 * Sends a login code to phone, then starts the button's countdown.
 */
internal class CaptchaRequestAction(
    private val fragment: CaptchaFragment,
    private val phone: String,
    private val kind: Int,
    private val binding: FragmentCaptchaBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModelLazy.smsCaptcha(phone, "login", SendCaptchaAction(binding, fragment))
    }
}

/**
 * Logs in with phone and the code typed in; LoginResultHandler takes the result.
 */
internal class LoginRequestAction(
    private val fragment: CaptchaFragment,
    private val phone: String,
    private val kind: Int,
    private val binding: FragmentCaptchaBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val uuid = fragment.settings.uuid.value ?: return
        fragment.viewModelLazy.login("sms-code", phone, null, uuid, binding.etCaptcha.text.toString(), LoginResultHandler(fragment))
    }
}
