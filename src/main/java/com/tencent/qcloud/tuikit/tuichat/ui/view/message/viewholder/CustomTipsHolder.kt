/*
 * Renders a system tip row whose text is HTML with tappable links when spanned is present, and the
 * plain display text otherwise.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.graphics.Color
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.cdzanni.xyhw.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTips
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class CustomTipsHolder(private val itemView: View) : MessageBaseHolder(
    itemView
) {

    override fun getVariableLayout() = R.layout.item_notification

    override fun layoutViews(bean: TUIMessageBean?, position: Int) {
        super.layoutViews(bean, position)
        val tips = bean as CustomTips
        val tvHint = itemView.findViewById<TextView>(R.id.tv_notification)
        tvHint.setLinkTextColor(Color.parseColor("#5B6B92"))
        // LinkMovementMethod makes links in the parsed HTML respond to taps, and the link colour
        // set above applies to them.
        tvHint.movementMethod = LinkMovementMethod.getInstance()

        // also returns the spanned value itself, so text is null exactly when spanned is null, and
        // only then does the plain fallback below run.
        val text = tips.spanned?.also {
            tvHint.text = Html.fromHtml(it)
        }
        if (text == null) {
            tvHint.text = tips.display
        }
    }
}
