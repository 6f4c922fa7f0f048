/*
 * Watches passcode input. Once the text is six characters long, it hands the text to the callback
 * and posts a DismissRunnable on the edit text to close the dialog one second later.
 */
package app.dialog

import android.text.Editable
import android.text.TextWatcher
import com.zaldevan.yeyu.ui.views.RectPwdEditText

class PasscodeTextWatcher(
    private val callback: (String) -> Unit,
    private val editText: RectPwdEditText,
    private val dialog: PayPasscodeDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            // The length must be exactly six, so the callback runs again each time the text comes
            // back to six characters.
            if (it.length == 6) {
                callback.invoke(it.toString())
                // Dismiss the dialog after a delay
                editText.postDelayed(DismissRunnable(dialog), 1000)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }


}
