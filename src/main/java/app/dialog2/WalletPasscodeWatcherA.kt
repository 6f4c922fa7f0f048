package app.dialog2

import android.text.Editable
import android.text.TextWatcher
import com.zaldevan.yeyu.ui.wallet.WalletPasscodeActivity

/**
 * Watches the passcode screen's etCaptcha field: each change re-checks whether the done button may be
 * used (captcha given, both passwords six characters).
 */
class WalletPasscodeWatcherA(private val activity: WalletPasscodeActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        WalletPasscodeActivity.updateDoneButtonState(activity, true)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
