package ui.transfer

import android.text.Editable
import android.text.TextWatcher
import com.zaldevan.yeyu.databinding.ActivityTransferBinding

class TransferAmountWatcher(private val binding: ActivityTransferBinding) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.run {
            // Input is cut to six characters, so "1234567" becomes "123456". Each setText here
            // re-enters this watcher.
            if (length > 6) {
                binding.etMoney.run {
                    setText(subSequence(0, 6))
                    setSelection(length())
                }
            }
        }
        //金额大于2000 自动设置为2000
        runCatching {
            // toDouble throws on empty text, and runCatching swallows it; "2500.5" is capped too.
            if (s.toString().toDouble() > 2000) {
                binding.etMoney.setText("2000")
                binding.etMoney.setSelection(4)
            }
        }
        binding.btnDone.isEnabled = s != null && s.length > 0
        if (s.isNullOrEmpty().not()) {
            // A trailing dot gets a zero appended, so "5." is written back as "5.0", with the
            // cursor before that zero so the next digit is the first decimal.
            var str = if (s?.last() == '.') {
                "${s}0"
            } else {
                s.toString()
            }
            //找到小数点在的位置
            if (str?.contains('.')!!) {
                val decimal = str.substring(str.indexOf('.') + 1)
                // Digits past two decimal places are cut, so "1.234" becomes "1.23". The return
                // skips the trailing-dot step.
                if (decimal.length > 2) {
                    str = str.substring(0, str.indexOf('.') + 3)
                    binding.etMoney.run {
                        setText(str)
                        setSelection(str.length)
                    }
                    return
                }
            }
            //当输入的是一个.的时候
            if (s?.last() == '.') {
                binding.etMoney.setText(str)
                binding.etMoney.setSelection(str.length - 1)
            }
        }
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
