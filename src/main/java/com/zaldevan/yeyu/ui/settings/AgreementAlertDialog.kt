/*
 * Shows a bottom sheet with the agreement notice that the user cannot dismiss. Its HTML links stay
 * clickable but have no underline. Each tap on a button goes to one of the two callbacks passed in
 * by the caller. The sheet never closes itself on a tap, so closing it is left to those callbacks.
 */
package com.zaldevan.yeyu.ui.settings

import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.settings.NoUnderlineSpan
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldevan.yeyu.databinding.DialogAgreementBinding

class AgreementAlertDialog(val onAgree: () -> Unit, private val onDecline: () -> Unit) : BottomSheetDialogFragment() {
    // The fragment manager recreates the sheet through this after a rotation or a restore. The
    // splash screen then shows a new one with its answers, so the restored one closes.
    constructor() : this({}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is non-null only on recreation, which is when the empty callbacks of
        // the no-argument constructor are in place.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAgreementBinding.inflate(inflater, container, false)
        // Back presses and taps outside are ignored, so only the two buttons can answer the sheet.
        isCancelable = false

        val htmlString = Html.fromHtml("请你务必审慎阅读、充分理解“用户协议和隐私政策”条款，包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要手机你的设备信、操作日志等个人信息。你可阅读<a href=\"llb://agreement/0\">《用户协议》<a/>和<a href=\"llb://agreement/1\">《隐私政策》<a/>了解详细信息。如你同意，请点击“同意”开始接受我们的服务。")
        binding.tvNotice.text = SpannableStringBuilder(htmlString).apply {
            // Each URLSpan gets a NoUnderlineSpan over the same range with the same flags. The
            // URLSpan itself stays, so the link still responds.
            htmlString.getSpans(0, htmlString.length, URLSpan::class.java).forEach { urlSpan ->
                setSpan(
                    NoUnderlineSpan(),
                    getSpanStart(urlSpan),
                    getSpanEnd(urlSpan),
                    getSpanFlags(urlSpan)
                )
            }
        }
        // Without LinkMovementMethod, taps on the text would not reach the URLSpans.
        binding.tvNotice.movementMethod = LinkMovementMethod.getInstance()
        binding.btnOk.setOnClickListener { onAgree() }
        binding.btnCancel.setOnClickListener { onDecline() }
        return binding.root
    }
}
