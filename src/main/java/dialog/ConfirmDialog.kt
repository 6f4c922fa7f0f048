package dialog

import android.app.Activity
import android.app.Dialog
import android.util.TypedValue
import android.widget.TextView
import com.cdzanni.xyhw.R

/**
 * A title with two buttons; each button dismisses the dialog, then runs its action. titlePadding
 * (dp) sets the space above and below the title.
 */
class ConfirmDialog(
    activity: Activity,
    title: String,
    left: Pair<String, () -> Unit>,
    right: Pair<String, () -> Unit>,
    titlePadding: Float? = null,
) : Dialog(activity) {
    val onConfirm: () -> Unit = right.second

    init {
        setContentView(R.layout.dialog_confirm)
        findViewById<TextView>(R.id.tv_title).apply {
            text = title
            titlePadding?.let {
                val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it, resources.displayMetrics).toInt()
                setPadding(paddingLeft, px, paddingRight, px)
            }
        }
        listOf(R.id.btn_left to left, R.id.btn_right to right).forEach { (id, action) ->
            findViewById<TextView>(id).apply {
                text = action.first
                setOnClickListener {
                    dismiss()
                    action.second()
                }
            }
        }
    }
}
