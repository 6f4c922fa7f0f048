/*
 * Routes clicks from several settings, support, wallet and dialog screens through one listener
 * class. The id fixed at construction picks a branch, which casts the stored target to the one
 * type that branch expects and acts on it: opening confirm dialogs, toggling password visibility,
 * launching pickers or screens, going back, or confirming and dismissing dialogs. A target that
 * does not match its id fails with a ClassCastException only when clicked. Any id other than 0 to
 * 12 is treated as an unregister dialog.
 */
package com.zaldevan.yeyu.ui.settings

import android.content.Intent
import android.view.View
import android.widget.CheckedTextView
import app.base.BaseDialog
import com.zaldevan.yeyu.databinding.ActivitySwitchAccountLoginBinding
import com.zaldevan.yeyu.databinding.ActivityWalletPasscodeBinding
import com.zaldevan.yeyu.entities.RespBill
import com.zaldevan.yeyu.entities.RespSandCard
import com.zaldevan.yeyu.ui.support.ReportActivity
import com.zaldevan.yeyu.ui.support.SupportActivity
import com.zaldevan.yeyu.ui.wallet.AlipayWithhdrawActivity
import com.zaldevan.yeyu.ui.wallet.CardDetailActivity
import com.zaldevan.yeyu.ui.wallet.MyAlipayActivity
import com.zaldevan.yeyu.ui.wallet.RechargeActivity
import com.zaldevan.yeyu.ui.wallet.TransactionHolder
import com.zaldevan.yeyu.ui.wallet.WalletActivity
import com.zaldevan.yeyu.ui.wallet.WalletPasscodeActivity
import com.zaldevan.yeyu.ui.wallet.WithdrawActivity
import app.dialog3.ClearCacheDialog
import app.dialog3.LogoutDialog
import app.dialog3.UnregisterDialog
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.MyApplication

// Shared click handler; clickId selects which screen's action runs on target.
class SettingsClickListener(val target: Any?, val clickId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickId) {
            0 -> {
                val activity = target as SafeActivity
                // Confirming clears every chat history, as the screen's own clear entry does.
                val dialog: BaseDialog = ClearCacheDialog(activity) { SafeActivity.ClearMessagesAction(activity).invoke() }
                dialog.setWindow()
                dialog.show()
                return
            }
            1 -> {
                // Id 1 needs the login binding as target and the clicked view must be a
                // CheckedTextView.
                val binding = target as ActivitySwitchAccountLoginBinding
                val view = v as CheckedTextView
                // The check state flips first, so the new state decides the input type below.
                view.isChecked = !view.isChecked
                // 129 hides the password, 144 shows it
                if (view.isChecked) {
                    binding.passwordInput.inputType = 129
                } else {
                    binding.passwordInput.inputType = 144
                }
                val text = binding.passwordInput
                // Changing the input type can move the cursor, so it is put back at the end: for
                // "abc1" the selection becomes 4, and with no text it becomes 0.
                text.setSelection(text.text?.length ?: 0)
                return
            }
            2 -> {
                val activity = target as SwitchAccountNewActivity
                // Confirming the dialog logs the whole application out.
                LogoutDialog(activity) { MyApplication.app.logout() }.show()
                return
            }
            3 -> {
                val activity = target as ReportActivity
                // The array form limits the picker to documents of any image MIME type.
                activity.frontImagePicker.launch(arrayOf("image/*"))
                return
            }
            4 -> {
                val activity = target as SupportActivity
                activity.onBackPressed()
                return
            }
            5 -> {
                target as CardDetailActivity
                return
            }
            6 -> {
                (target as MyAlipayActivity).passwdVerify()
                return
            }
            7 -> {
                val activity = target as RechargeActivity
                activity.onBackPressed()
                return
            }
            8 -> {
                // The bill record may be null, but the clicked view must not be, or this throws.
                TransactionHolder.openBillDetail(target as RespBill.Data.Record?, v!!)
                return
            }
            9 -> {
                val activity = target as WalletActivity
                // Opens the withdraw screen as a plain start, with no result expected back.
                activity.startActivity(Intent(activity, WithdrawActivity::class.java))
                return
            }
            10 -> {
                val binding = target as ActivityWalletPasscodeBinding
                val view = v as CheckedTextView
                view.isChecked = !view.isChecked
                // 129 hides the passcode, 144 shows it
                if (view.isChecked) {
                    binding.etSecondPasswd.inputType = 129
                } else {
                    binding.etSecondPasswd.inputType = 144
                }
                val text = binding.etSecondPasswd
                text.setSelection(text.text?.length ?: 0)
                return
            }
            11 -> {
                val activity = target as WithdrawActivity
                // A click does nothing unless a card is selected and that card has a bank code.
                val card: RespSandCard? = activity.selectedCard
                if (card != null) {
                    val bankCode = card.bankCode
                    if (bankCode != null) {
                        val launcher = activity.withdrawLauncher
                        val intent = Intent(activity, AlipayWithhdrawActivity::class.java)
                        intent.putExtra("code", bankCode)
                        // Going through withdrawLauncher lets WithdrawActivity receive the result,
                        // with the bank code passed under the "code" extra.
                        launcher.launch(intent)
                    }
                }
                return
            }
            12 -> {
                val dialog = target as LogoutDialog
                // Confirms the dialog the way its own confirm button does.
                dialog.findViewById<View>(R.id.btn_confirm).performClick()
                return
            }
            else -> {
                // Every unmatched id lands here, so the target must be an UnregisterDialog.
                val dialog = target as UnregisterDialog
                dialog.dismiss()
                return
            }
        }
    }
}
