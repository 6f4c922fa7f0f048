/*
 * Image view that measures its height as the full physical display height minus a reserved height,
 * ignoring the parent's height constraint.
 */
package com.zaldevan.yeyu.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.unit.Dp

class ChatBackground : AppCompatImageView {

    lateinit var displayMetrics : DisplayMetrics
    var minHeight: Float = 0f
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : super(context, attrs) {
        // Reads minResizeHeight from the XML attributes as the reserved height, falling back to 88
        // when it is absent.
        val attrsArray: IntArray = intArrayOf(android.R.attr.minResizeHeight);
        displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(displayMetrics)
        val typedArray = context.obtainStyledAttributes(attrs, attrsArray)
        minHeight = typedArray.getDimension(0, Dp(88f).value)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: a 2400 px display with minHeight 88 gives an exact height of 2312, while the
        // width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec,
            MeasureSpec.makeMeasureSpec((displayMetrics.heightPixels - minHeight).toInt(), MeasureSpec.EXACTLY))
    }
}
