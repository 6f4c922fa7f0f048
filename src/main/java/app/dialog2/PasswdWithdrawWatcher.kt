package app.dialog2

import android.text.Editable
import android.text.TextWatcher
import com.zaldevan.yeyu.databinding.DialogPasswdWithdrawBinding
import com.zaldevan.yeyu.ui.wallet.PasswdWithDrawDialog

/**
 * Watches the six-digit password of the withdraw dialog: once six digits are typed they are handed
 * to the dialog's onInput and the dialog closes.
 */
class PasswdWithdrawWatcher(
    private val dialog: PasswdWithDrawDialog,
    private val binding: DialogPasswdWithdrawBinding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val passwd = s?.toString() ?: return
        if (passwd.length == 6) {
            dialog.onInput(passwd)
            dialog.dismiss()
        }
    }
}
