/*
 * Builds an account-unregister confirmation dialog from dialog_unregist_layout: confirm dismisses
 * it and then runs the callback, while cancel only dismisses it.
 */
package app.dialog3

import android.app.Activity
import android.widget.TextView
import app.base.BaseDialog
import com.cdzanni.xyhw.R

class UnregisterDialog(activity: Activity, val callback: (Unit) -> Unit?): BaseDialog(activity) {

    override fun getLayoutId(): Int = R.layout.dialog_unregist_layout

    override fun initViews() {
        contentView.apply {
            findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
                // The dialog closes before the callback is invoked.
                dismiss()
                callback?.invoke(Unit)
            }

            findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                dismiss()
            }
        }
    }
}
