/*
 * Nested scroll view that runs a callback for each move event it receives, before the normal
 * scroll handling.
 */
package com.zaldevan.yeyu.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CallbackNestedScrollView : NestedScrollView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Defaults to a no-op; replace it to react while the user drags.
     */
    var callback : () -> Unit = {}

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_MOVE) {
            callback()
        }

        return super.onTouchEvent(ev)
    }
}
