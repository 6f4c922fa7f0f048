/*
 * A LinearLayoutCompat whose only override calls straight through to super, so it lays out
 * children just like its parent class.
 */
package com.zaldevan.yeyu.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

class MyLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0): LinearLayoutCompat(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }
}
