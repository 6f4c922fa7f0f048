/*
 * Builds a bottom sheet from dialog_qr_more with save, send and cancel buttons, looking each one
 * up by id and throwing at once, with the resource name, if any is missing. Save and send run
 * their callback and then dismiss the sheet, while cancel only dismisses it. Send is hidden right
 * after setup, so only save and cancel can be tapped.
 */
package com.zaldevan.yeyu.ui.qr

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.cdzanni.xyhw.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class QRMoreDialog(activity: Activity, inflater: LayoutInflater, save: (() -> Unit)?, send: () -> Unit):BottomSheetDialog(activity) {
    init {
        val viewRoot = inflater.inflate(R.layout.dialog_qr_more, null, false)
        // reports the first view missing from the layout by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(viewRoot.resources.getResourceName(id)))
        val btnCancel = ViewBindings.findChildViewById<AppCompatTextView>(viewRoot, R.id.btn_cancel)
            ?: missingView(R.id.btn_cancel)
        val btnSave = ViewBindings.findChildViewById<AppCompatTextView>(viewRoot, R.id.btn_save)
            ?: missingView(R.id.btn_save)
        val btnSend = ViewBindings.findChildViewById<AppCompatTextView>(viewRoot, R.id.btn_send)
            ?: missingView(R.id.btn_send)
        // The cast throws ClassCastException unless the layout root is a CoordinatorLayout.
        setContentView(viewRoot as CoordinatorLayout)

        // Its listener is still attached below, but a GONE view gets no taps.
        btnSend.visibility = View.GONE
        with(btnSave){
            setOnClickListener {
                // When save is null, a tap only dismisses the sheet.
                save?.invoke()
                dismiss()
            }
        }
        with(btnSend){
            setOnClickListener {
                send()
                dismiss()
            }
        }
        with(btnCancel){
            setOnClickListener { dismiss() }
        }
    }
}
