package com.zaldevan.yeyu.ui.account

import android.content.Intent
import android.view.View
import app.ui.ImageUtils
import com.zaldevan.yeyu.databinding.FragmentCaptchaBinding
import com.zaldevan.yeyu.ui.MainActivity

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
 * Logs in with phone and the code typed in; success opens the main screen.
 */
internal class LoginRequestAction(
    private val fragment: CaptchaFragment,
    private val phone: String,
    private val kind: Int,
    private val binding: FragmentCaptchaBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val uuid = fragment.settings.uuid.value ?: return
        fragment.viewModelLazy.login("sms-code", phone, null, uuid, binding.etCaptcha.text.toString()) {
            if (it.code == 200) {
                val activity = fragment.requireActivity()
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finishAfterTransition()
            } else {
                ImageUtils.showToastWithDuration(fragment.requireContext(), 0, it.message)
            }
        }
    }
}
