/*
 * Dialog that shows announcement HTML on a card background. Its close and quit buttons get
 * listeners built from settings, the dialog and input. saveAndDismiss stores input as the
 * announcement through AnnouncementEditor, then dismisses the dialog.
 */
package com.zaldevan.yeyu.ui.home

import android.app.Dialog
import android.text.Html
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.databinding.DialogOfficialAnnouncementBinding
import com.zaldevan.yeyu.ui.account.AccountClickListener

class OfficialAnnouncementDialog(activity: FragmentActivity, settings: Settings, html: String, input: String) : Dialog(activity) {

    init {
        window?.setBackgroundDrawableResource(R.drawable.bg_card)
        val binding = DialogOfficialAnnouncementBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        // Html.fromHtml turns the markup into styled text instead of showing raw tags.
        binding.tvContent.text = Html.fromHtml(html)
        binding.btnClose.setOnClickListener(HomeDialogClickListener(settings, this, input))
        binding.btnQuit.setOnClickListener(AccountClickListener(settings, this, input))
    }

    companion object {
        @JvmStatic
        fun saveAndDismiss(settings: Settings, dialog: OfficialAnnouncementDialog, input: String) {
            settings.edit(AnnouncementEditor(settings, input))
            dialog.dismiss()
        }
    }

}
