/*
 * Shows the details of one transfer, chosen by the id passed in the launching intent, and lets its
 * receiver accept it. onCreate starts a refresh and loadData fetches the transfer through
 * EnvelopService, then fills the amount, note, time and a section chosen by status. acceptTransfer
 * calls the service, reloads the screen and then runs sendTransfer. sendTransfer marks the chat
 * message as received and, in one-to-one chats only, sends a custom message that carries the
 * Transfer as JSON. Errors are printed and shown in a toast.
 */
package com.zaldevan.yeyu.ui.chat.transfer

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.load
import com.cdzanni.xyhw.R
import com.google.gson.Gson
import com.tencent.qcloud.tuikit.tuichat.bean.message.Transfer
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.zaldevan.yeyu.databinding.ActivityTransactionBinding
import com.zaldevan.yeyu.entities.ReqTid
import com.zaldevan.yeyu.entities.RespTransferInfo
import com.zaldevan.yeyu.services.EnvelopService
import com.zaldevan.yeyu.ui.base.BaseActivity
import kotlinx.coroutines.launch
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import org.kodein.di.Copy
import app.ui.ImageUtils

/**
 * 转帐详情
 */
class TransactionActivity : BaseActivity() {
    companion object {
        /**
         * The chat message with msgId is marked received even in group chats, but a reply message
         * is only built and sent when isGroup is false.
         */
        private fun sendTransfer(activity: TransactionActivity, data: RespTransferInfo) {
            TUIC2CChatActivity.markEnvelopOrTransferReceived(activity.msgId)
            val transfer = Transfer().apply {
                this.transferId = data.tid
                this.receiverId = data.toId.toString()
                // The amount gets a yuan sign and two decimals, for example 12.5 becomes "¥12.50".
                this.money = String.format("¥%.2f", data.money)
                this.describe = data.describe ?: ""
                this.action = 1
            }
            val content = Gson().toJson(transfer)
            if (!activity.isGroup) {
                val msg = ChatMessageBuilder.buildCustomMessage(
                    content,
                    transfer.display,
                    transfer.display.toByteArray(Charsets.UTF_8)
                )
                msg.v2TIMMessage.localCustomInt = 1
                // The cloud data is the transfer id followed by "received_", so tid 42 gives
                // "42received_".
                msg.v2TIMMessage.cloudCustomData = "${transfer.transferId}received_"
                TUIC2CChatActivity.sendMsg(msg)
            }
        }
    }

    /**
     * Builds a child container that extends parentDI with overrides disallowed and its non-cached
     * bindings copied, retained across configuration changes.
     */
    override val di by retainedDI {
        extend(
            parentDI,
            false,
            Copy.NonCached
        )
    }
    private lateinit var binding: ActivityTransactionBinding
    /**
     * The intent extras are read on first use; a missing id becomes 0 and a missing message id
     * stays null.
     */
    private val tid by lazy { intent.getIntExtra("extra_tid", 0) }
    private val isGroup by lazy { intent.getBooleanExtra("extra_is_group", false) }
    private val msgId by lazy { intent.getStringExtra("extra_msg_id") }
    private val envelopService: EnvelopService by instance<EnvelopService>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("转账详情")
        binding.swipeRefreshLayout2.setColorSchemeColors(Color.parseColor("#FF33A0FF"))
        // The spinner is shown before the first load, and both the success and failure paths of
        // loadData turn it off.
        binding.swipeRefreshLayout2.isRefreshing = true
        binding.swipeRefreshLayout2.setOnRefreshListener { loadData() }
        loadData()

    }

    /**
     * Accepts the transfer in lifecycleScope, so it is cancelled if the activity is destroyed.
     * data is the snapshot read before accepting, so the sent message carries the amount and note
     * from that earlier load.
     */
    fun acceptTransfer(data: RespTransferInfo) {
        lifecycleScope.launch {
            try {
                // The accept call must return code 200 first. Any other code is turned into a
                // Throwable carrying the server message and ends in the catch block, so no reload
                // happens and no message is sent.
                val result = envelopService.acceptTransfer(ReqTid(tid))
                if (result.code != 200) throw Throwable(result.message)
                // loadData starts its own coroutine and does not wait, so sendTransfer runs
                // straight away with the data passed in.
                loadData()
                sendTransfer(this@TransactionActivity, data)
            } catch (e: Throwable) {
                e.printStackTrace()
                ImageUtils.showToast(this@TransactionActivity, e.message)
            }
        }
    }

    fun loadData() {
        lifecycleScope.launch {
            try {
                val result = envelopService.getTransferInfo(ReqTid(tid))
                if (result.code != 200) throw Throwable(result.message)
                // A 200 response with null data throws here and is reported by the catch block
                // like any other failure.
                val data = result.data!!

                lifecycleScope.launch {
                    val user = globalViewModel.user
                    binding.swipeRefreshLayout2.isRefreshing = false
                    binding.tvMoney.text = String.format("%.2f", data.money)
                    binding.tvTransferNote.text = data.describe
                    binding.tvTransferTime.text = data.createTime
                    // These defaults stay in place when status is not 0, 1 or 2.
                    var icon = R.drawable.ic_transaction
                    var title = "未知"
                    // Status 0 is awaiting confirmation, 1 is received and 2 is returned, as the
                    // titles set below show.
                    when (data.status) {
                        0 -> {
                            icon = R.drawable.ic_transaction
                            title = "待确认收款"
                            // only the receiver may confirm the transfer
                            if (user?.uid == data.toId) {
                                binding.btnConfirm.visibility = View.VISIBLE
                            }
                            binding.btnConfirm.setOnClickListener(TransferClickListener(0, this@TransactionActivity, data))
                        }
                        1 -> {
                            binding.btnConfirm.visibility = View.GONE
                            binding.tvTip.visibility = View.GONE
                            binding.tvTipTransactionTime.visibility = View.VISIBLE
                            binding.tvTransactionTime.visibility = View.VISIBLE
                            binding.tvTransactionTime.text = data.acceptTime
                            icon = R.drawable.ic_transaction_done
                            title = "已收款"
                        }
                        2 -> {
                            binding.btnConfirm.visibility = View.GONE
                            binding.tvTip.visibility = View.GONE
                            binding.tvTipReturnTransactionTime.visibility = View.VISIBLE
                            binding.tvReturnTransactionTime.visibility = View.VISIBLE
                            binding.tvReturnTransactionTime.text = data.blackTime
                            icon = R.mipmap.ic_transaction_return
                            title = "已退回"
                        }
                    }
                    binding.tvStatus.text = title
                    binding.ivStatus.load(icon)
                    // Only the sender sees the tip, which says the transfer goes back to the
                    // wallet if it is not confirmed within 24 hours.
                    if (user?.uid == data.uid) {
                        binding.tvTip.text = "24小时内未确认，将退还至零钱包。"
                    }
                }
                // A returned transfer marks the chat message as refunded on every load.
                if (data.status == 2) {
                    TUIC2CChatActivity.markTransferRefunded(msgId)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                // The spinner is stopped so that pulling to refresh can retry the load.
                binding.swipeRefreshLayout2.isRefreshing = false
                ImageUtils.showToastWithDuration(this@TransactionActivity, 0, e.message)
            }
        }
    }

}
