/*
 * A View whose draw and measure overrides only delegate to View, so it draws no content of its
 * own.
 */
package com.zaldevan.yeyu.ui.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class MyView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0): View(context, attrs, defStyleAttr) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    /**
     * Keeps View's default sizing from the given measure specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
