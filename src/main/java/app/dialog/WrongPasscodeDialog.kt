/*
 * Shows an error message with two buttons. The quit button gets a new background colour and passes
 * the given action to ViewClickListener, and the cancel button gets a ClickHandler with no action.
 * Each child view is looked up by ID in the inflated layout. A missing view throws a
 * NullPointerException naming the resource, so the layout must contain btn_cancel, btn_quit and
 * tv_msg.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import com.cdzanni.xyhw.R
import app.ui.adapters.ClickHandler
import app.ui.adapters.ViewClickListener

class WrongPasscodeDialog(
    activity: Activity,
    message: String,
    action: () -> Unit
) : Dialog(activity) {
    init {
        window?.setBackgroundDrawableResource(R.drawable.bg_card)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_wrong_passcode, null, false)
        val buttonPright = ViewBindings.findChildViewById<AppCompatButton>(inflate, R.id.btn_cancel)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.btn_cancel))
        val buttonOneLeft = ViewBindings.findChildViewById<AppCompatButton>(inflate, R.id.btn_quit)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.btn_quit))
        val tvMsg = ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.tv_msg)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.tv_msg))
        // The layout root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
        setContentView(inflate as LinearLayoutCompat)

        tvMsg.text = message

        buttonOneLeft.setBackgroundColor(Color.parseColor("#FF7B07"))

        buttonOneLeft.setOnClickListener(
            ViewClickListener(3, action, this)
        )

        buttonPright.setOnClickListener(ClickHandler(4, null, this))
    }
}
