/*
 * Modal payment-password dialog that shows a yuan amount and a tip line, then waits for a
 * six-character password. The moment the field reaches exactly six characters, the text goes to
 * onPasscodeComplete, the keyboard is hidden and the dialog closes. Separately, a main-thread
 * coroutine focuses the field and opens the keyboard 300 ms after construction.
 */
package com.zaldevan.yeyu.ui.chat.wallet

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cdzanni.xyhw.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 验证密码弹窗
 */
class DialogPasscode(
    activity: Activity,
    tipText: String,
    amount: Double,
    private val onPasscodeComplete: (password: String) -> Unit
) : Dialog(activity) {
    /**
     * May be null; every use goes through a safe call, so showing or hiding the keyboard then
     * quietly does nothing.
     */
    private val inputMethodManager =
        ContextCompat.getSystemService(context, InputMethodManager::class.java)

    init {
        window?.setBackgroundDrawableResource(R.drawable.bg_card)
        setContentView(R.layout.dialog_pay_pass_code)

        val pwdEt = findViewById<EditText>(R.id.pwdEt)

        // 关闭
        findViewById<View>(R.id.btn_close).setOnClickListener {
            dismiss()
        }

        // 金额
        findViewById<TextView>(R.id.tv_money).text =
            "\u00A5 %.2f".format(amount)

        // 提示文案
        findViewById<TextView>(R.id.tv_tip_money).text = tipText

        // 输入满6位时回调并关闭弹窗
        pwdEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires only on the edit that leaves exactly 6 characters, e.g. typing the sixth
                // digit; a paste that jumps from 4 to 8 characters never triggers it.
                if (s != null && s.length == 6) {
                    onPasscodeComplete(s.toString())
                    inputMethodManager?.hideSoftInputFromWindow(pwdEt.windowToken, 0)
                    dismiss()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // 延迟获取焦点并弹出软键盘
        GlobalScope.launch(Dispatchers.Main) {
            // The pause gives the dialog window time to attach before focus and showSoftInput are
            // requested.
            delay(300)
            pwdEt.isFocusable = true
            pwdEt.isFocusableInTouchMode = true
            pwdEt.requestFocus()
            inputMethodManager?.showSoftInput(pwdEt, 0)
        }
    }
}
