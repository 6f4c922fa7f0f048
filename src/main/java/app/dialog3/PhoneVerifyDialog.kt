/*
 * Builds a phone-verification dialog. The captcha button passes its click to sendListener only
 * when the phone text is non-empty. The done button passes non-empty typed code to presenter. Both
 * hooks are optional and assigned from outside. CaptchaTimer is created in initViews and counts 60
 * seconds in 1-second steps. Each tick writes the remaining seconds onto captchaButton, and when
 * the count ends the button's label and enabled state are restored.
 */
package app.dialog3

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.base.BaseDialog
import app.callback.StringCallback
import com.cdzanni.xyhw.R

class PhoneVerifyDialog(context: Context) : BaseDialog(context) {

    /**
     * These four views are assigned in initViews, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneView: TextView
    lateinit var captchaInput: AppCompatEditText
    lateinit var captchaButton: TextView
    lateinit var doneView: TextView

    override fun getLayoutId(): Int = R.layout.dialog_verphone_layout

    var sendListener: View.OnClickListener? = null

    var presenter: StringCallback? = null

    override fun initViews() {
        contentView.apply {
            phoneView = contentView.findViewById(R.id.tv_phone)
            captchaInput = contentView.findViewById(R.id.et_captcha)
            captchaButton = contentView.findViewById(R.id.btn_captcha)
            doneView = contentView.findViewById(R.id.tv_done)
            val closeView = contentView.findViewById<ImageView>(R.id.iv_close)
            captchaButton.setOnClickListener {
                val phoneNumber = phoneView.text.toString()
                if (phoneNumber.isEmpty()) {
                    return@setOnClickListener
                }
                sendListener?.onClick(it)
            }

            doneView.setOnClickListener {
                val input = captchaInput.text.toString()
                if (input.isEmpty()) {
                    return@setOnClickListener
                }
                // The code is checked only for being non-empty before it is handed on.
                presenter?.accept(input)
            }
        }

        // This is the only place the timer is created. Nothing in this class starts it.
        captchaTimer = CaptchaTimer()
    }

    lateinit var captchaTimer: CaptchaTimer

    /**
     * It is an inner class so the callbacks can reach the dialog's captchaButton.
     */
    inner class CaptchaTimer: CountDownTimer(60000, 1000) {

        // 计时结束，恢复按钮文字并重新启用
        override fun onFinish() {
            captchaButton.text = "获取验证码"
            captchaButton.isEnabled = true
        }

        // 每当计时器计时一步时，更新按钮上的剩余秒数
        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so 59,400 ms left shows 59.
            val remainingSec = millisUntilFinished / 1000
            val strSec = remainingSec.toString()
            captchaButton.text = strSec
        }
    }
}
