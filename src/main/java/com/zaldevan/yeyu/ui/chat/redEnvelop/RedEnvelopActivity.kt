/*
 * Shows the details of one red envelope: it loads the record for the id passed in the intent,
 * updates the envelope's state in the chat screen the user came from, and fills the header, the
 * current user's amount and the list of claims. onCreate sets up the window and pull-to-refresh,
 * then calls freshData, which fetches the record and hands it to updateView. A pull-to-refresh
 * calls freshData again with the same id, and every path through freshData ends by stopping the
 * refresh spinner. updateView keeps at most one live collector of the global user state by
 * cancelling the job stored in userStateJob before starting a new one.
 */
package com.zaldevan.yeyu.ui.chat.redEnvelop

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.click.RedEnvelopClickListener
import app.ui.click.RedEnvelopUserCallback
import coil.load
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import com.zaldevan.yeyu.adapter.QuickAdapter3
import com.zaldevan.yeyu.adapter.RedEnvelopDetailHolder
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityRedEnvelopDetailBinding
import com.zaldevan.yeyu.databinding.ItemRedenvelopDetailBinding
import com.zaldevan.yeyu.entities.ReqRid
import com.zaldevan.yeyu.entities.RespREGrabLog
import com.zaldevan.yeyu.services.EnvelopService
import com.cdzanni.xyhw.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import app.ui.ImageUtils

class RedEnvelopActivity : AppCompatActivity(), DIAware {

    override val di by closestDI()

    private val sbtx by instance<傻逼腾讯>()

    private val globalViewModel by instance<GlobalViewModel>()

    private val envelopService by instance<EnvelopService>()

    /**
     * Falls back to 0 when the intent has no id, and that 0 is still sent to the service.
     */
    private val rid by lazy {
        intent.getIntExtra("extra_rid", 0)
    }

    /**
     * Defaults to true, so a missing extra sends state changes to the group chat screen.
     */
    private val isGroup by lazy {
        intent.getBooleanExtra("extra_is_group", true)
    }

    private val msgId by lazy {
        intent.getStringExtra("extra_msg_id")
    }

    private lateinit var binding: ActivityRedEnvelopDetailBinding

    /**
     * Holds the collector started by the latest updateView so that the next refresh can cancel it.
     */
    private var userStateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedEnvelopDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The status bar colour only takes effect when the window draws the system bar backgrounds
        // and the status bar is not translucent.
        window.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.statusBarColor = Color.parseColor("#ffff3333")
        }
        binding.btnBack.setOnClickListener(RedEnvelopClickListener(this, 1))
        binding.btnMenu.setOnClickListener { }

        binding.secondSwipeRefreshLayout.apply {
            setColorSchemeColors(Color.parseColor("#FF33A0FF"))
            setOnRefreshListener {
                freshData(rid)
            }
        }

        freshData(rid)
    }

    private fun freshData(id: Int) {
        lifecycleScope.launch {
            try {
                // Any failure, including a non-200 code, ends in the catch below, which stops the
                // spinner and shows the message.
                val resp = envelopService.findEnvelope(ReqRid(id))
                if (resp.code != 200) {
                    throw Throwable(resp.message)
                }
                // A null body just stops the spinner and leaves the screen as it was; a body of
                // another type throws a cast error and is handled by the catch.
                val data = resp.data as RespREGrabLog? ?: run {
                    binding.secondSwipeRefreshLayout.isRefreshing = false
                    return@launch
                }

                // The message id only exists when the screen was opened from a chat message, and
                // an empty id skips this step. Status 2 marks the envelope as expired and status 1
                // marks it as done. Any other status leaves the chat message unchanged.
                msgId?.let { mId ->
                    if (mId.isNotEmpty()) {
                        if (data.status == 2){
                            if (isGroup) {
                                TUIGroupChatActivity.markEnvelopExpired(mId)
                            } else {
                                TUIC2CChatActivity.markEnvelopExpired(mId)
                            }
                        } else if (data.status == 1){
                            if (isGroup) {
                                TUIGroupChatActivity.markEnvelopIsDone(mId)
                            } else {
                                TUIC2CChatActivity.markEnvelopIsDone(mId)
                            }
                        }
                    }
                }

                updateView(this@RedEnvelopActivity, data)
            } catch (e: Throwable) {
                e.printStackTrace()
                binding.secondSwipeRefreshLayout.isRefreshing = false
                ImageUtils.showToastWithDuration(this@RedEnvelopActivity, 0, e.message)
            }
        }
    }

    companion object {
        /**
         * Lives in the companion but can still reach the activity's private binding, sbtx,
         * globalViewModel and userStateJob because it is declared inside the class.
         */
        private fun updateView(activity: RedEnvelopActivity, data: RespREGrabLog) {
            with(activity.binding) {
                secondSwipeRefreshLayout.isRefreshing = false

                // Looks up the envelope sender's profile and passes the binding to the callback,
                // which fills the sender views.
                activity.sbtx.imManager.getUsersInfo(
                    listOf(data.uid.toString()),
                    RedEnvelopUserCallback(this, activity)
                )
                tvMsg.text = data.describe ?: "恭喜发财，大吉大利！"
                // Shows grabbed count out of total, for example num 10 and nowNum 3 gives 7/10. A
                // null or empty grabDesc falls back to fixed text for status 0 or 1, and any other
                // status adds nothing.
                tvDetail.text = "已领取${data.num - data.nowNum}/${data.num}个，共${data.money}元. ${data.grabDesc.let {
                    it?.ifEmpty { null } ?: when (data.status) {
                        0 -> "未领完"
                        1 -> "已领完"
                        else -> ""
                    }
                }}"

                // Without a claim list, the tip, the amount and the list are left as the previous
                // refresh set them.
                val packetList = data.packageRecordVo ?: return

                activity.userStateJob?.cancel()
                activity.userStateJob = activity.lifecycleScope.launch {
                    // Show the amount the current user grabbed, if any
                    activity.globalViewModel.userState.collectLatest {
                        // collectLatest cancels this block whenever a new user state arrives, and
                        // a state with no uid is skipped.
                        val uid = it.uid?.toInt() ?: return@collectLatest
                        val list = packetList.filter { wo ->
                            wo.uid == uid.toString()
                        }.getOrNull(0)

                        // Only the current user's first matching record is shown. If there is no
                        // match, these views keep their previous visibility.
                        if (list != null) {
                            tvTip.visibility = View.VISIBLE
                            tvTip.setOnClickListener(
                                RedEnvelopClickListener(
                                    activity,
                                    0
                                )
                            )
                            tvMoney.text = list.money
                            tvMoney.visibility = View.VISIBLE
                            tvMoneyUnit.visibility = View.VISIBLE
                        }
                    }
                }

                // A new layout manager and adapter are set on every refresh, so the list always
                // shows the latest record.
                rvDetail.apply {
                    layoutManager = LinearLayoutManager(activity)

                    adapter = QuickAdapter3(packetList,
                        holderFactory = { parent, _ ->
                            RedEnvelopDetailHolder(
                                ItemRedenvelopDetailBinding.inflate(
                                    activity.layoutInflater,
                                    parent,
                                    false
                                )
                            )
                        },
                        binder = { holder, one ->
                            holder.binding.apply {
                                ivAvatar.load(one.headUrl) {
                                    placeholder(R.mipmap.ic_user_default)
                                }
                                tvMoney.text = "元" + one.money
                                tvName.text = one.name
                                tvTime.text = one.dateTime
                                // Both branches set visibility because recycled holders would
                                // otherwise keep the luckiest badges from an earlier row.
                                if (one.wasLuck?.toInt() == 1) {
                                    ivLuckiest.visibility = View.VISIBLE
                                    ivLuckiest1.visibility = View.VISIBLE
                                } else {
                                    ivLuckiest.visibility = View.GONE
                                    ivLuckiest1.visibility = View.GONE
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
