package ui.account

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.view.OooO0o_2
import com.zaldevan.yeyu.databinding.FragmentCaptchaBinding
import com.zaldevan.yeyu.ui.account.CaptchaFragment

class CaptchaWatcher(
    private val binding: FragmentCaptchaBinding,
    private val fragment: CaptchaFragment
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(captchaText: CharSequence?, start: Int, before: Int, count: Int) {
        // Any non-empty text enables the button. Whitespace counts, because this checks for empty
        // rather than blank.
        if (!captchaText.isNullOrEmpty()) {
            binding.doneText.isEnabled = true
            binding.doneText.setTextColor(OooO0o_2.OooO0o(fragment.requireContext()))
        } else {
            binding.doneText.isEnabled = false
            // The disabled state uses a fixed grey instead of the themed colour.
            binding.doneText.setTextColor(Color.parseColor("#cccccc"))
        }
    }

    override fun afterTextChanged(p0: Editable?) {

    }
}
