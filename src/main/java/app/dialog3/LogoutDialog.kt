/*
 * Builds a logout confirmation dialog from dialog_logout_layout: confirm dismisses it and then
 * invokes the required callback, while cancel only dismisses it.
 */
package app.dialog3

import android.app.Activity
import android.widget.TextView
import app.base.BaseDialog
import com.cdzanni.xyhw.R

class LogoutDialog(activity: Activity, private val callback: (Unit) -> Unit): BaseDialog(activity) {

    override fun getLayoutId(): Int = R.layout.dialog_logout_layout

    override fun initViews() {
        contentView.apply {
            findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                // The dialog is dismissed before the callback runs.
                dismiss()
                callback.invoke(Unit)
            }

            findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                dismiss()
            }
        }
    }
}
