package com.zaldevan.yeyu.ui.wallet

import android.app.Dialog
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.postDelayed
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.ui.account.AccountViewModel
import app.dialog2.TextColorWatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

class CaptchaDialog(
    activity: WalletActivity,
    viewModel: AccountViewModel,
    phone: String,
    onCancel: () -> Unit,
    onConfirmCallback: (String) -> Unit
) : Dialog(activity) {

    private val capBtn: TextView
    private var dur = 60
    private var job: Job? = null

    fun startCountDown() {
        // Stops any running countdown so two loops never decrement the shared dur together.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            capBtn.isEnabled = false
            // Counts down once per tick and restores the button when finished.
            val tickerChannel = ticker(1000)
            coroutineContext[Job]?.invokeOnCompletion { tickerChannel.cancel() }
            for (tick in tickerChannel) {
                dur--
                if (dur < 1) {
                    tickerChannel.cancel()
                    // dur is a field, so it must be reset here or the next countdown would start
                    // from zero.
                    dur = 60
                    capBtn.text = "发送验证码"
                    capBtn.setTextColor(ContextCompat.getColor(context, R.color.action_text))
                    capBtn.isEnabled = true
                } else {
                    capBtn.text = "%02ds".format(dur)
                    capBtn.setTextColor(Color.parseColor("#CCCCCC"))
                }
            }
        }
    }

    // WalletActivity builds a new dialog each time, so a dismissed one only stops its countdown.
    override fun onStop() {
        super.onStop()
        job?.cancel()
    }

    init {
        window?.setBackgroundDrawableResource(R.drawable.bg_card)
        setContentView(R.layout.dialog_captcha_coin_lock)
        setOnCancelListener { onCancel() }
        capBtn = findViewById<TextView>(R.id.btn_captcha)
        // The code is sent as soon as the dialog opens, and the button starts disabled because
        // the countdown runs at once.
        startCountDown()
        viewModel.sendCaptcha(phone, {}) {}
        capBtn.setOnClickListener {
            // The countdown restarts through the end callback, not directly on click.
            viewModel.smsCaptcha(phone, "coinLock") { startCountDown() }
        }
        val doneBtn = findViewById<TextView>(R.id.btn_done)
        val codeEditText = findViewById<AppCompatEditText>(R.id.et_code)
        codeEditText.addTextChangedListener(TextColorWatcher(doneBtn))
        // Focus is requested 300 ms later rather than during construction.
        codeEditText.postDelayed(300) {
            codeEditText.requestFocus()
        }
        // The code may be passed empty; the dialog closes once it is handed on.
        doneBtn.setOnClickListener {
            onConfirmCallback(codeEditText.text.toString())
            dismiss()
        }
    }
}
