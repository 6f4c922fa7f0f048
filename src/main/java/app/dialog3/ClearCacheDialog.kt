/*
 * Builds a confirm/cancel dialog from dialog_clear: confirm notifies the optional listener and
 * then the callback without closing the dialog, while cancel only dismisses it.
 */
package app.dialog3

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.base.BaseDialog
import com.cdzanni.xyhw.R

class ClearCacheDialog(activity: Activity, val callback: (Unit) -> Unit?): BaseDialog(activity) {

    var listener: View.OnClickListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_clear

    override fun initViews() {
        contentView.apply {
            val tvConfirm = findViewById<TextView>(R.id.btn_confirm)
            val tvCancel = findViewById<TextView>(R.id.btn_cancel)

            // Confirm leaves the dialog open, and listener always runs before callback.
            tvConfirm.setOnClickListener {
                listener?.onClick(tvConfirm)
                callback?.invoke(Unit)
            }
            tvCancel.setOnClickListener { dismiss() }
        }
    }
}
