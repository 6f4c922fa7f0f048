/*
 * Draws a red-envelope message and makes a tap on it hand the envelope's ids to a receiving
 * service. The view shows the amount, the description, a type label, a claim-status label and one
 * of eight backgrounds. The type label and the background both key on packageType. The status
 * label and the background both key on the message's localCustomInt, so changing either set of
 * codes means updating both places.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.throttleClick as setOnThrottledClickListener
import com.cdzanni.xyhw.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.Envelop
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.zaldevan.yeyu.startServiceWith

class EnvelopHolder(private val itemView: View) : MessageContentHolder(itemView) {

    override fun getVariableLayout(): Int = R.layout.item_yeyu_envelop

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        val bean = msg as Envelop
        val layout = itemView.findViewById<LinearLayoutCompat>(R.id.layout)
        val tvHint = itemView.findViewById<TextView>(R.id.tv_msg)
        val tvStatus = itemView.findViewById<TextView>(R.id.tv_status)
        val tvType = itemView.findViewById<TextView>(R.id.tv_type)
        val tvAmount = itemView.findViewById<TextView>(R.id.tv_amount)

        // Formats with two decimals in the default locale, so money 5.0 shows as 5.00 followed by
        // the currency character.
        tvAmount.text = "%.2f元".format(bean.money)

        tvHint.text = bean.describe

        val packageType = bean.packageType
        tvType.text = when (packageType) {
            2 -> "运气红包"
            4 -> "专属红包"
            else -> "普通红包"
        }

        val customInt = bean.v2TIMMessage.localCustomInt
        // Codes 2 to 5 map to finished states. Any other value, including 0 and 1, shows the claim
        // prompt.
        tvStatus.text = when (customInt) {
            2 -> "已领取"
            3 -> "已过期"
            4 -> "已被领完"
            5 -> "已退款"
            else -> "领取红包"
        }

        // The background is picked by sender side, then by whether localCustomInt is 0, then by
        // packageType being 4 or anything else. For example, a code of 1 still shows the claim
        // prompt above but gets a readed background here.
        if (bean.isSelf) {
            if (bean.v2TIMMessage.localCustomInt == 0) {
                if (bean.packageType == 4) {
                    layout.setBackgroundResource(R.mipmap.target_unread_me)
                } else {
                    layout.setBackgroundResource(R.mipmap.luck_unread_me)
                }
            } else {
                if (bean.packageType == 4) {
                    layout.setBackgroundResource(R.mipmap.target_readed_me)
                } else {
                    layout.setBackgroundResource(R.mipmap.luck_readed_me)
                }
            }
        } else {
            if (bean.v2TIMMessage.localCustomInt == 0) {
                if (bean.packageType == 4) {
                    layout.setBackgroundResource(R.mipmap.target_unread_other)
                } else {
                    layout.setBackgroundResource(R.mipmap.luck_unread_other)
                }
            } else {
                if (bean.packageType == 4) {
                    layout.setBackgroundResource(R.mipmap.target_readed_other)
                } else {
                    layout.setBackgroundResource(R.mipmap.luck_readed_other)
                }
            }
        }

        msgContentFrame.setBackgroundColor(Color.TRANSPARENT)

        // The throttled listener keeps repeated taps within the 1000 window from starting the
        // service several times. The extras carry everything the service receives about this
        // envelope, with packageType 4 sent as the exclusive flag.
        msgContentFrame.setOnThrottledClickListener(1000) {
            msgContentFrame.context.startServiceWith("com.zaldevan.yeyu.services.ReceiveRedEnvelopService") {
                putExtra("extra_msg_id", bean.v2TIMMessage.msgID)
                putExtra("extra_rid", bean.rid)
                putExtra("extra_send_id", bean.sendId)
                putExtra("extra_chat_id", bean.groupId)
                putExtra("extra_is_group", bean.isGroup)
                putExtra("extra_is_exclusive", bean.packageType == 4)
                putExtra("extra_describe", bean.describe)
            }
        }
    }

}
