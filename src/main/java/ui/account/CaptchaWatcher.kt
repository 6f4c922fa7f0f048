/*
 * Enables the done button only while the captcha field holds text. When enabled, the button takes
 * the theme's primary colour, or black if that attribute cannot be resolved; when disabled, it
 * turns light grey.
 */
package ui.account

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.color.MaterialColors
import com.zaldevan.yeyu.databinding.FragmentCaptchaBinding
import com.zaldevan.yeyu.ui.account.CaptchaFragment

class CaptchaWatcher(
    private val binding: FragmentCaptchaBinding,
    private val fragment: CaptchaFragment
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(captchaText: CharSequence?, start: Int, before: Int, count: Int) {
        // Only null or empty text is rejected, so a single space is enough to enable the button.
        if (!captchaText.isNullOrEmpty()) {
            binding.tvDone.isEnabled = true
            binding.tvDone.setTextColor(MaterialColors.getColor(fragment.requireContext(), androidx.appcompat.R.attr.colorPrimary, Color.BLACK))
        } else {
            binding.tvDone.isEnabled = false
            binding.tvDone.setTextColor(Color.parseColor("#cccccc"))
        }
    }

    override fun afterTextChanged(p0: Editable?) {

    }
}
