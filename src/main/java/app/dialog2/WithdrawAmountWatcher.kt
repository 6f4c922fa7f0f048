/*
 * Connects the withdraw amount field to WithdrawActivity, which alone decides whether the amount
 * now typed allows withdrawing.
 */
package app.dialog2

import android.text.Editable
import android.text.TextWatcher
import com.zaldevan.yeyu.databinding.ActivityWithdrawBinding
import com.zaldevan.yeyu.ui.wallet.WithdrawActivity

/**
 * Watches the withdraw amount: each change re-checks whether withdraw may be pressed.
 */
class WithdrawAmountWatcher(
    private val activity: WithdrawActivity,
    private val binding: ActivityWithdrawBinding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The field already holds the edited text here, so updateConfirmButton reads the new
        // amount.
        activity.updateConfirmButton()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
