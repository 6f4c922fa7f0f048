/*
 * Supplies a menu item's action view as a plain TextView with a fixed label, built anew on each
 * request.
 */
package com.zaldevan.yeyu.ui.views

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.ActionProvider

class ButtonActionProvider(context: Context) : ActionProvider(context) {

    override fun onCreateActionView(): View =
        TextView(context).also {
            it.text = "确定"
        }
}
