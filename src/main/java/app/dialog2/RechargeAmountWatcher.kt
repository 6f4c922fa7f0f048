package app.dialog2

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import com.zaldevan.yeyu.databinding.ActivityRechargeBinding
import com.zaldevan.yeyu.ui.wallet.RechargeActivity

/**
 * Watches the custom amount field: a typed amount replaces the chosen preset, which is cleared.
 * Text that is not a whole number counts as 0, leaving the recharge button disabled.
 */
class RechargeAmountWatcher(
    private val activity: RechargeActivity,
    private val binding: ActivityRechargeBinding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.isNullOrEmpty()) return
        activity.clearSelection()
        binding.rvMoney.adapter?.notifyDataSetChanged()
        activity.amount = s.toString().toIntOrNull() ?: 0
        binding.secondTextView.text = "${activity.amount}￥"
        activity.updateConfirmButton()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
