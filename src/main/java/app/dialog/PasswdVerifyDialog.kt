/*
 * Builds a password check dialog from a bound layout and wires three inputs: typing in the
 * password field, the verify button and the cancel button. The same callback goes to the nested
 * text watcher and, with the binding, to AccountClickListener. The cancel button gets a
 * ViewClickDispatcher holding this dialog. The nested watcher passes the field's full text to the
 * callback and closes the dialog at once. The payment passcode flow instead closes its dialog one
 * second later.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.DialogPasswdVerifyBinding
import com.zaldevan.yeyu.ui.account.AccountClickListener
import app.click.ViewClickDispatcher

class PasswdVerifyDialog(
    activity: Activity,
    callback: (String) -> Unit
) : Dialog(activity) {
    init {
        this.window?.setBackgroundDrawableResource(R.drawable.bg_card)
        val inflate = activity.layoutInflater.inflate(
            R.layout.dialog_passwd_verify, null, false
        )
        val binding = DialogPasswdVerifyBinding.bind(inflate)
        setContentView(inflate.rootView)

        binding.passwordField.addTextChangedListener(PasswdTextWatcher(callback, binding, this))
        binding.btnVerify.setOnClickListener(AccountClickListener(
            callback,
            binding, 1,
            this
        ))
        binding.btnCancel.setOnClickListener(
            ViewClickDispatcher(this,
                11)
        )
    }

    class PasswdTextWatcher(
        private val callback: (String) -> Unit,
        private val binding: DialogPasswdVerifyBinding,
        private val dialog: PasswdVerifyDialog
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                if (s.length == 6) {
                    // Reads the text from the field rather than from s; inside onTextChanged both
                    // hold the same content.
                    callback(binding.passwordField.text.toString())
                    // Dismissing right after the callback means a sixth character can only be
                    // handled once per showing.
                    dialog.dismiss()
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}
