/*
 * Caps the red-envelope amount field at 1000 as the user types, then asks the sending activity to
 * re-check its send button after every change, whether or not the cap was applied.
 */
package app.ui.click

import android.text.Editable
import android.text.TextWatcher
import com.zaldevan.yeyu.databinding.ActivityRedEnvelopBinding
import com.zaldevan.yeyu.ui.chat.redEnvelop.SendRedEnvelopActivity

class RedEnvelopAmountWatcher(
    private val binding: ActivityRedEnvelopBinding,
    private val activity: SendRedEnvelopActivity
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //金额大于1000 自动设置为1000
        runCatching {
            // Empty or non-numeric text, or a number beyond Int range, makes toInt throw and
            // runCatching swallows it, so no cap is applied; "1500" is replaced by "1000".
            if (s.toString().toInt() > 1000) {
                binding.secondEditText.setText("1000")
                // Index 4 is the length of "1000", so the cursor lands at the end.
                binding.secondEditText.setSelection(4)
            }
        }
        activity.updateSendButtonState()
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
