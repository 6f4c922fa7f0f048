package app.dialog2

import android.text.Editable
import android.text.TextWatcher
import com.zaldevan.yeyu.ui.wallet.BindAlipayActivity

/**
 * Watches the captcha field: each change re-checks whether the done button may be used.
 */
class BindAlipayTextWatcherC(private val activity: BindAlipayActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        BindAlipayActivity.updateSubmitState.invoke(activity)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
