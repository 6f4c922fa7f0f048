/*
 * Shows a payment passcode dialog with an amount or title line, a close button and a passcode
 * field. Entry goes through PasscodeTextWatcher, which calls back with the six-character code and
 * closes the dialog one second later. The close button goes through ViewClickDispatcher. Shortly
 * after construction the field takes focus and the soft keyboard is asked for.
 */
package app.dialog

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import app.click.ViewClickDispatcher
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.ui.views.RectPwdEditText

class PayPasscodeDialog (
    activity: AppCompatActivity,
    money: Double?,
    title: String? = null,
    callback: (String) -> Unit,
    cardId: String = "",
) : Dialog(activity) {
    init {
        this.window?.setBackgroundDrawableResource(R.drawable.bg_card)
        setContentView(R.layout.dialog_pay_pass_code)
        val tvMoney = findViewById<TextView>(R.id.tv_money)
        val btnClose = findViewById<ImageView>(R.id.btn_close)
        val etPasscode = findViewById<RectPwdEditText>(R.id.pwdEt)

        // A non-null title overwrites the amount set here, so the title wins when both are given.
        // For example, money 12.5 shows "12.50" unless a title is passed. The formatting uses the
        // default locale.
        if (money != null){
            tvMoney.text = String.format("%.2f", money / 1f)
        }
        if (title != null) {
            tvMoney.text = title
        }

        btnClose.setOnClickListener(ViewClickDispatcher(this, 10))
        etPasscode.addTextChangedListener(
            PasscodeTextWatcher(
                callback, etPasscode, this
            )
        )
        // The keyboard opens on the passcode field once the dialog is laid out.
        etPasscode.postDelayed({
            // The field takes focus first, because showSoftInput only opens the keyboard for the
            // focused view.
            etPasscode.requestFocus()
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(etPasscode, InputMethodManager.SHOW_IMPLICIT)
        }, 100)
    }


}
