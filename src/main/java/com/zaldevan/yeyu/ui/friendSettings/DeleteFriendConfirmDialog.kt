/*
 * Bottom sheet that asks the user to confirm deleting a friend. The delete label runs onConfirm,
 * which is given at construction and does nothing by default, then dismisses the sheet; the cancel
 * label dismisses it.
 */
package com.zaldevan.yeyu.ui.friendSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldevan.yeyu.databinding.DialogDeleteFriendConfirmBinding

class DeleteFriendConfirmDialog(val onConfirm: () -> Unit = {}) : BottomSheetDialogFragment() {
    private val onCancel: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogDeleteFriendConfirmBinding.inflate(inflater, container, false)
        binding.tvDelete.setOnClickListener {
            // Runs before dismiss, while the sheet is still showing.
            onConfirm()
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            onCancel?.let { it() }
            dismiss()
        }
        return binding.root
    }
}
