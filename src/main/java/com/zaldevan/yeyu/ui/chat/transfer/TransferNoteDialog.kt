/*
 * Bottom sheet that collects a free-text note and returns it to the caller through the fragment
 * result API, under request key "transfer_note" with the text in "note".
 */
package com.zaldevan.yeyu.ui.chat.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldevan.yeyu.databinding.DialogTransferNoteBinding

class TransferNoteDialog : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        return DialogTransferNoteBinding.inflate(inflater, container, false).apply {
            btnCancel.setOnClickListener {
                dismiss()
            }
            // 把备注内容交给调用方
            btnConfirm.setOnClickListener {
                // Null or empty text becomes "", so the listener always gets a non-null string;
                // cancel dismisses without sending any result.
                setFragmentResult("transfer_note", bundleOf("note" to et.text?.toString().orEmpty()))
                dismiss()
            }
        }.root
    }
}
