/*
 * Shows a bottom sheet built from the dialog_clear_log layout and finds its two buttons, throwing
 * if either is missing. Save runs the caller's action and then closes the sheet, while cancel only
 * closes it.
 */
package com.zaldevan.yeyu.ui.settings

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.cdzanni.xyhw.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class ClearChatLogDialog(activity: Activity, inflater: LayoutInflater, clickAction: () -> Unit) : BottomSheetDialog(activity) {
    init {
        // The layout is inflated without a parent, so its root's layout params are not applied
        // until setContentView attaches it.
        val inflate = inflater.inflate(R.layout.dialog_clear_log, null, false)
        val mBtnCancel: AppCompatTextView =
            ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.btn_cancel)
                ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.btn_cancel)}")
        val mBtnSave: AppCompatTextView =
            ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.btn_save)
                ?: throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.btn_save)}")
        // The cast throws if the layout's root is not a CoordinatorLayout.
        setContentView(inflate as CoordinatorLayout)
        // clickAction runs before dismiss, so it executes while the sheet is still showing.
        mBtnSave.setOnClickListener {
            clickAction()
            dismiss()
        }
        mBtnCancel.setOnClickListener { dismiss() }
    }
}
