/*
 * Shows the notice posted when a red envelope is claimed, worded from the logged-in user's point
 * of view, and opens the envelope screen for its rid on tap. The sentence is built as HTML by
 * comparing the login user id with the string forms of sendId and receiveId. It is then rendered
 * through Html.fromHtml with an image getter that supplies the envelope icon.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.content.ComponentName
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.tencent.imsdk.v2.V2TIMManager
import com.cdzanni.xyhw.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.Notification
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class NotificationHolder(private val itemView: View) : MessageBaseHolder(
    itemView
) {

    override fun getVariableLayout(): Int {
        return R.layout.item_notification
    }

    override fun layoutViews(bean: TUIMessageBean?, position: Int) {
        super.layoutViews(bean, position)
        val notification = bean as Notification

        val tvHint = itemView.findViewById<TextView>(R.id.tv_notification)
        tvHint.setOnClickListener {
            tvHint.context.startActivity(Intent().apply {
                component = ComponentName(tvHint.context, "com.zaldevan.yeyu.ui.chat.redEnvelop.RedEnvelopActivity")
                putExtra("extra_rid", bean.rid)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }

        val loginUserId = V2TIMManager.getInstance().loginUser
        // There are three cases: you claimed your own envelope, you claimed someone else's, or
        // someone else claimed yours. Any other pairing leaves content empty, so only the finished
        // note below can appear.
        val content = when {
            loginUserId == "${notification.sendId}" && loginUserId == "${notification.receiveId}" -> {
                "<img src=\"test\"/> 你领取了自己的\"<font color=\"#CC3333\">红包</font>\""
            }

            // Names pass through escapeHtml so that markup characters in a nickname display as
            // text.
            loginUserId != "${notification.sendId}" && loginUserId == "${notification.receiveId}" -> {
                "<img src=\"test\"/> 你领取了${Html.escapeHtml("${notification.sendName}")}的\"<font color=\"#CC3333\">红包</font>\""
            }

            loginUserId == "${notification.sendId}" && loginUserId != "${notification.receiveId}" -> {
                "<img src=\"test\"/> ${Html.escapeHtml("${notification.receiveName}")}领取了你的\"<font color=\"#CC3333\">红包</font>\""
            }

            else -> ""
        }

        // The finished note is added only for the sender, and only when isEnd is set.
        val text = if (loginUserId == "${notification.sendId}" && notification.isEnd) {
            "$content<br/><br/>你的红包已被领完"
        } else {
            content
        }
        // The getter ignores src and returns a freshly sized drawable for every img tag. Setting
        // bounds is required, because a drawable without bounds draws at zero size.
        tvHint.text = Html.fromHtml(text, {
            val drawable = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_red_envelop_hint)
                ?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
            drawable
        }, null)
    }
}
