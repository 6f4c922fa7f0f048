package app.settings

import android.text.TextPaint
import android.text.style.UnderlineSpan

/**
 * Laid over a link so the link text shows without an underline.
 */
class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
