/*
 * Renders a transfer message: the amount, a status label and a background image picked from
 * localCustomInt and a "received" marker in cloudCustomData, with isSelf choosing sender or
 * receiver wording and art. Tapping the content opens a transaction screen given the transfer id,
 * group flag and message id.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.cdzanni.xyhw.R
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.Transfer
import com.zaldevan.yeyu.startActivity

class TransferHolder(private val itemView: View) : MessageContentHolder(
    itemView
) {
    override fun getVariableLayout(): Int = R.layout.item_yeyu_transfer

    override fun layoutVariableViews(msg: TUIMessageBean, position: Int) {
        // Casts for the Transfer fields used below; any other message bean throws
        // ClassCastException here.
        msg as Transfer
        val itemView = itemView
        val layout = itemView.findViewById<LinearLayoutCompat>(R.id.layout)
        val tvMsg = itemView.findViewById<TextView>(R.id.tv_msg)
        val tvAmount = itemView.findViewById<TextView>(R.id.tv_amount)
        tvAmount.text = msg.money
        // Null custom data becomes empty, so the "received" checks simply fail.
        val cloudCustomData = msg.v2TIMMessage.cloudCustomData ?: ""
        // Values 2 and 3 decide the label first; any other value falls back to the cloud marker,
        // e.g. 0 with no marker and isSelf true gives the sender's pending label.
        val pair: String = when (msg.v2TIMMessage.localCustomInt) {
            2 -> {
                if (msg.action == 0) {
                    "已被领取"
                } else {
                    "已领取"
                }
            }

            3 -> "已退回"
            else -> if (!cloudCustomData.contains("received", false)) {
                if (msg.isSelf) {
                    "待对方收款"
                } else {
                    "转账给你"
                }
            } else {
                if (msg.action == 0) {
                    "已被领取"
                } else {
                    "已领取"
                }
            }
        }
        tvMsg.text = pair
        val pair1: Int = if (msg.isSelf) {
            // Unlike the label, the image treats every nonzero localCustomInt as finished, so 1
            // shows the done image while the label still depends on the marker.
            if (msg.v2TIMMessage.localCustomInt != 0 || cloudCustomData.contains(
                    "received",
                    false
                )
            ) {
                R.mipmap.transfer_send_done
            } else {
                R.mipmap.transfer_send
            }
        } else {
            if (msg.v2TIMMessage.localCustomInt != 0 || cloudCustomData.contains(
                    "received",
                    false
                )
            ) {
                R.mipmap.transfer_2me_done
            } else {
                layout.setBackgroundResource(R.drawable.bubble_transfer_recv)
                R.mipmap.transfer_2me
            }
        }
        layout.setBackgroundResource(pair1)
        // Cleared so only the image on the inner layout shows as the bubble.
        this.msgContentFrame.setBackgroundColor(Color.TRANSPARENT)
        this.msgContentFrame.setOnClickListener { view: View ->
            onTransferClick(
                msg,
                view
            )
        }
    }

    companion object {
        /**
         * The target screen is named by a class-name string; the lambda fills the intent's extras,
         * and NEW_TASK allows starting it when the view's context is not an Activity.
         */
        private fun onTransferClick(transfer: Transfer, view: View) {
            view.context.startActivity("com.zaldevan.yeyu.ui.chat.transfer.TransactionActivity") {
                putExtra("extra_tid", transfer.transferId)
                putExtra("extra_is_group", transfer.isGroup)
                putExtra("extra_msg_id", transfer.v2TIMMessage.msgID)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
