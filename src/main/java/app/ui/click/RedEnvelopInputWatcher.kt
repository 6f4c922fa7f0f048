/*
 * Forwards every text change to the activity's send-button check and ignores the text itself,
 * since the activity decides whether sending is allowed.
 */
package app.ui.click

import android.text.Editable
import android.text.TextWatcher
import com.zaldevan.yeyu.ui.chat.redEnvelop.SendRedEnvelopActivity

class RedEnvelopInputWatcher(
    private val activity: SendRedEnvelopActivity
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        activity.updateSendButtonState()
    }

    override fun afterTextChanged(p0: Editable?) {
    }

}
