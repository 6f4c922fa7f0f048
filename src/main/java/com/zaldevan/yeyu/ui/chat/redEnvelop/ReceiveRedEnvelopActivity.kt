/*
 * Shows an unopened red envelope and uses a verification result from the launching intent to
 * choose one of three paths: jump straight to details, offer a grab button, or show tips. It also
 * marks the chat message as done or expired. Grabbing goes through grabRedEnvelop, which calls the
 * envelope service in the activity's lifecycle scope and passes a successful result to
 * grabNextSequence. That method marks the chat message received, rebuilds a notification from the
 * server's push data, sends it as a custom chat message, and then replaces this screen with
 * RedEnvelopActivity. The isGroup extra picks the group or one-to-one chat class for every chat
 * call.
 */
package com.zaldevan.yeyu.ui.chat.redEnvelop

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.services.EnvelopeApi
import app.ui.ImageUtils
import app.ui.adapters.ItemClickListener
import app.ui.click.ReceiveSendRedEnvelopClickListener
import app.util4.JsonUtils
import coil.load
import com.cdzanni.xyhw.R
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.tencent.qcloud.tuikit.tuichat.bean.message.Notification
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityReceiveRedEnvelopUnopenedBinding
import com.zaldevan.yeyu.entities.ReqRid
import com.zaldevan.yeyu.entities.RespREGrab
import com.zaldevan.yeyu.entities.RespREVerify
import com.zaldevan.yeyu.ui.base.BaseActivity
import di.RedEnvelopClickListener
import kotlinx.coroutines.launch
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class ReceiveRedEnvelopActivity : BaseActivity() {

    override val di by closestDI()

    private val sbtx: 傻逼腾讯 by instance()

    /**
     * Defaults to false, so only launches that set the flag get the exclusive background and white
     * detail text.
     */
    private val isExclusive: Boolean by lazy {
        intent.getBooleanExtra("extra_is_exclusive", false)
    }
    /**
     * Defaults to true when the extra is absent, so such a launch routes all chat updates to the
     * group chat class.
     */
    private val isGroup: Boolean by lazy { intent.getBooleanExtra("extra_is_group", true) }

    /**
     * Null when the extra is missing, and passed unchanged to the chat marking calls and to
     * RedEnvelopActivity.
     */
    private val msgId by lazy { intent.getStringExtra("extra_msg_id") }

    private val envelopService: EnvelopeApi by instance()

    companion object {

        // Opens the details screen with the rid plus this activity's group flag and message id,
        // then finishes this screen with its exit transition.
        @JvmStatic
        fun openRedEnvelop(activity: ReceiveRedEnvelopActivity, rid: Int) {
            val intent = Intent(activity, RedEnvelopActivity::class.java)
            intent.putExtra("extra_rid", rid)
            intent.putExtra("extra_is_group", activity.isGroup)
            intent.putExtra("extra_msg_id", activity.msgId)
            activity.startActivity(intent)
            activity.finishAfterTransition()
        }

        // A non-200 code, a null data payload or a payload that fails the cast all end in the
        // catch, which shows the exception message as a toast and leaves this screen open.
        @JvmStatic
        fun grabRedEnvelop(
            activity: ReceiveRedEnvelopActivity, chatId: String, rid: Int
        ) {
            activity.lifecycleScope.launch {
                try {
                    val resp = activity.envelopService.grabEnvelope(ReqRid(rid))
                    if (resp.code != 200) {
                        throw Throwable(resp.message)
                    }
                    val data =
                        resp.data as RespREGrab? ?: throw Throwable(resp.message)
                    grabNextSequence(activity, rid, data)
                } catch (e: Throwable) {
                    ImageUtils.showToast(activity, e.message)
                    e.printStackTrace()
                }
            }
        }

        // Marks the message received first, so the chat is updated even if building or sending the
        // notification fails below.
        @JvmStatic
        fun grabNextSequence(activity: ReceiveRedEnvelopActivity, rid: Int, data: RespREGrab) {
            if (activity.isGroup) {
                TUIGroupChatActivity.markEnvelopOrTransferReceived(activity.msgId)
            } else {
                TUIC2CChatActivity.markEnvelopOrTransferReceived(activity.msgId)
            }
            // Any failure here is only logged, including a null pushData or a missing required
            // key, and the method still moves on to the details screen.
            try {
                val notification = Notification()
                JsonUtils.fromJsonToMap(data.pushData!!).run {
                    notification.rid = (this["rid"] as JsonElement).asInt
                    notification.messageType = (this["messageType"] as JsonElement).asString
                    notification.receiveId = (this["receiveId"] as JsonElement).asInt
                    notification.receiveName = (this["receiveName"] as JsonElement).asString
                    notification.sendId = (this["sendId"] as JsonElement).asInt
                    notification.sendName = (this["sendName"] as JsonElement).asString
                    // groupId is the only optional key, because each other lookup is cast to a
                    // non-null JsonElement and throws when absent.
                    if (this["groupId"] != null) {
                        notification._groupId = (this["groupId"] as JsonElement).asString
                    }

                    notification.packageType = (this["packageType"] as JsonElement).asInt
                    notification.isEnd = (this["isEnd"] as JsonElement).asBoolean
                }
                // The serialized notification becomes the custom message payload, and its display
                // text is passed both as text and as UTF-8 bytes.
                val extra = Gson().toJson(notification)
                val chatMsg = ChatMessageBuilder.buildCustomMessage(
                    extra,
                    notification.display,
                    notification.display.toByteArray()
                )
                if (activity.isGroup) {
                    TUIGroupChatActivity.sendMsg(chatMsg, true)
                } else {
                    TUIC2CChatActivity.sendMsg(chatMsg)
                }
            } catch (th: Throwable) {
                th.printStackTrace()
            }
            // Unlike openRedEnvelop, this intent carries only the rid, so RedEnvelopActivity gets
            // no group flag or message id from it.
            val intent = Intent(activity, RedEnvelopActivity::class.java)
            intent.putExtra("extra_rid", rid)
            activity.startActivity(intent)
            activity.finishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityReceiveRedEnvelopUnopenedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (isExclusive) {
            binding.iv.setImageResource(R.mipmap.hongbao_zhuanshu_bg)
        }

        if (isExclusive) {
            binding.tvDetail.setTextColor(Color.WHITE)
        }
        // Missing extras fall back to an empty chat id and to zero for sendId and rid; a zero
        // sendId skips the sender lookup below.
        val chatId = intent.getStringExtra("extra_chat_id") ?: ""
        val sendId = intent.getIntExtra("extra_send_id", 0)
        val rid = intent.getIntExtra("extra_rid", 0)
        val describe = intent.getStringExtra("extra_describe")
        // When this result is null, the permission check below fails and only the note and close
        // button are set up.
        val verify = intent.getSerializableExtra("extra_result") as RespREVerify?

        binding.tvNote.text = describe

        binding.ivClose.setOnClickListener(
            ReceiveSendRedEnvelopClickListener(
                this, 0
            )
        )

        if (verify?.permission == true) {
            if (sendId > 0) {
                // The avatar and title are filled in when the profile callback runs; the title is
                // the nickname followed by a fixed suffix.
                sbtx.getUserFullInfo(sendId.toString()) { info ->
                    val url = info.faceUrl
                    binding.ivAvatar.load(url)
                    binding.tvTitle.text = info.nickName + "的红包"
                }
            }

            // When enterDetail is true the screen goes straight to details and finishes, skipping
            // the grab, tips and status handling below.
            if (verify.enterDetail == true) {
                val intent = Intent(this, RedEnvelopActivity::class.java)
                intent.putExtra("extra_is_group", isGroup)
                intent.putExtra("extra_msg_id", msgId)
                intent.putExtra("extra_rid", rid)
                startActivity(intent)
                finishAfterTransition()
            } else {
                // showGrab takes priority over showTips, and only the grab case attaches a
                // RedEnvelopClickListener built with the chat id and rid.
                if (verify.showGrab == true) {
                    binding.ivAnimation.visibility =
                        if (verify.showGrab == true) View.VISIBLE else View.GONE
                    binding.ivAnimation.setOnClickListener(
                        RedEnvelopClickListener(
                            this, chatId, rid
                        )
                    )
                } else if (verify.showTips == true) {
                    // Tips replace the describe text in the note and hide the grab image while
                    // keeping its layout space.
                    binding.tvNote.text = verify.message
                    binding.ivAnimation.visibility = View.INVISIBLE
                }
                // The detail link follows showDetail on its own, whichever grab or tips branch ran
                // above.
                binding.tvDetail.visibility =
                    if (verify.showDetail == true) View.VISIBLE else View.GONE
                binding.tvDetail.setOnClickListener(
                    ItemClickListener(
                        this, rid, 2
                    )
                )
                // 1 marks the envelope as done; -1 and 2 mark it as expired
                when (verify.packageStatus) {
                    1 -> {
                        if (isGroup) {
                            TUIGroupChatActivity.markEnvelopIsDone(msgId)
                        } else {
                            TUIC2CChatActivity.markEnvelopIsDone(msgId)
                        }
                        // This runs after the grab branch, so a done envelope hides the grab image
                        // even when showGrab made it visible.
                        binding.ivAnimation.visibility = View.INVISIBLE
                    }
                    -1, 2 -> {
                        if (isGroup) {
                            TUIGroupChatActivity.markEnvelopExpired(msgId)
                        } else {
                            TUIC2CChatActivity.markEnvelopExpired(msgId)
                        }
                        // Expired envelopes hide the image the same way; any other packageStatus
                        // leaves the earlier visibility as it was.
                        binding.ivAnimation.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

}
