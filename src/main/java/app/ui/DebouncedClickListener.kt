package app.ui

import android.view.View
import android.widget.Toast
import kotlin.jvm.internal.Ref

// Runs onClick at most once per interval; clicks in between show the message instead.
class DebouncedClickListener(
    private val date: Ref.LongRef,
    private val intervalMs: Int,
    private val onClick: () -> Unit,
    private val message: String?,
    private val view: View
) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        // Strictly greater, so a click exactly intervalMs later is still rejected.
        if (System.currentTimeMillis() - date.element > intervalMs) {
            onClick.invoke()
            // Stamped after onClick returns, and rejected clicks never move the window.
            date.element = System.currentTimeMillis()
        } else {
            // A null message makes rejected clicks silent.
            message?.let {
                ImageUtils.showToastWithDuration(
                    view.context,
                    Toast.LENGTH_SHORT,
                    message
                )
            }
        }
    }
}

/**
 * Sets a DebouncedClickListener on this view: onClick runs at most once per intervalMs.
 */
fun View.throttleClick(intervalMs: Int = 1000, message: String? = null, onClick: () -> Unit) =
    setOnClickListener(DebouncedClickListener(Ref.LongRef(), intervalMs, onClick, message, this))
