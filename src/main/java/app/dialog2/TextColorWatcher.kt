package app.dialog2

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Enables the done button only while the watched field holds text, greying it out otherwise.
 */
class TextColorWatcher(private val doneBtn: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.isNullOrEmpty()) {
            doneBtn.isEnabled = false
            doneBtn.setTextColor(Color.parseColor("#cccccc"))
        } else {
            doneBtn.isEnabled = true
            doneBtn.setTextColor(Color.parseColor("#333333"))
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
