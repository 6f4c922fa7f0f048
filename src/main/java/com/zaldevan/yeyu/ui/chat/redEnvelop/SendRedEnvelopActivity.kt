/*
 * Screen for sending a red envelope in a chat. The user enters money, and in group chats also
 * picks a mode on tabMode (random, normal or exclusive) plus a count or a chosen member. Text
 * edits, tab changes and the member picker all call updateSendButtonState, which shows the total
 * from getTotalAmount and enables the send button. The first tap on send only calls realAuth; the
 * block it passes to authorizeRequired installs the real listener from setSendBtnClick. That
 * listener checks input, asks for a passcode and calls sendRedEnvelop, which posts a
 * ReqSendEnvelop and finishes with RESULT_OK when the response code is 200.
 */
package com.zaldevan.yeyu.ui.chat.redEnvelop

import app.ui.ImageUtils

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.material.tabs.TabLayout
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityRedEnvelopBinding
import com.zaldevan.yeyu.entities.ReqSendEnvelop
import com.zaldevan.yeyu.newgen.ui.GroupPickActivity
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.chat.wallet.DialogPasscode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import com.zaldevan.yeyu.services.EnvelopService

class SendRedEnvelopActivity : BaseActivity() {

    /**
     * Kodein's retainedDI keeps this container across configuration changes, and extend(parentDI)
     * makes the parent's bindings resolvable through the instance() delegates below.
     */
    private val retainedDi by retainedDI {
        extend(parentDI)
    }
    override val di: DI
        get() = retainedDi

    private val sbtx: 傻逼腾讯 by instance()
    private val envelopService: EnvelopService by instance()
    /**
     * Read lazily on first use, which happens in initView. The cast throws if the starting intent
     * has no "chatInfo" extra. Type 1 is treated as a private chat throughout this class.
     */
    val chatInfo: ChatInfo by lazy {

        @Suppress("DEPRECATION")
        return@lazy intent.getSerializableExtra("chatInfo") as ChatInfo
    }
    lateinit var binding: ActivityRedEnvelopBinding
    /**
     * Recipient id for exclusive envelopes. It comes from the "user" extra or from the member
     * picker, and it is sent only when tab 2 is selected.
     */
    var exclusiveUser: String? = null
    /**
     * Kept so that sendRedEnvelop can dismiss a previous dialog before showing a new one, and
     * close it after success or failure.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Only the first id and the first avatar of the returned
     * lists are used. On cancel, exclusiveUser keeps its old value, but the button state is still
     * refreshed.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                exclusiveUser = it.data?.getStringArrayListExtra("result")?.firstOrNull()
                binding.tvUser.load(it.data?.getStringArrayListExtra("result_avatar")?.firstOrNull())
            }
            updateSendButtonState()
        }

    /**
     * While tabs are shown, the button is enabled only when the total is positive and the mode is
     * ready. Every other case reaches the last line, which gives false while tabs are shown. With
     * tabs hidden (private chat), a positive total alone enables the button. Example: money 0
     * shows 0.00 and disables the button in every mode.
     */
    fun updateSendButtonState() {
        val amount = getTotalAmount()
        binding.tvTotal.text = String.format("%.2f", amount)
        val sendButton = binding.btnSend
        if (binding.tabMode.isVisible && amount > 0) {
            // Exclusive envelopes need a recipient, the other modes a count
            val isReady = if (binding.tabMode.selectedTabPosition == 2) {
                val hasUser = exclusiveUser?.isNotEmpty() == true
                println(hasUser)
                hasUser
            } else {
                binding.etAmount.text?.isNotEmpty() == true
            }
            if (isReady) {
                sendButton.isEnabled = true
                return
            }
        }
        sendButton.isEnabled = !binding.tabMode.isVisible && amount > 0
    }

    /**
     * Empty or unparsable fields count as 0.0. Example: money "2.5" with count "4" on tab 1 gives
     * 10.0. On tab 0 or tab 2 the same money gives 2.5, so in those modes the entered money is the
     * whole total.
     */
    fun getTotalAmount(): Double {
        val money = binding.etMoney.text.toString().toDoubleOrNull() ?: 0.0
        // Normal envelopes: the entered money is per envelope, times the count
        val count = if (binding.tabMode.selectedTabPosition == 1) {
            binding.etAmount.text.toString().toDoubleOrNull() ?: 0.0
        } else {
            1.0
        }
        return money * count
    }

    /**
     * Hides the keyboard on every touch while any view has focus, then passes the touch on as
     * usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null) {
            val imm = ContextCompat.getSystemService(this, InputMethodManager::class.java)
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // Lets the caller tell a back press apart from the RESULT_OK that is set after a
        // successful send.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedEnvelopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.parseColor("#FFF5F5F5")
        }

        // initView must run before the exclusive preselection below. That way the tab listener is
        // already attached when tab 2 is selected, and it swaps the count and user rows.
        initView()

        if (intent.getBooleanExtra("exclusive", false)) {
            binding.tabMode.selectTab(binding.tabMode.getTabAt(2))
            exclusiveUser = intent.getStringExtra("user")
            binding.tvUser.load(intent.getStringExtra("avatar"))
        }

        // Until authorization goes through, this listener only calls realAuth. setSendBtnClick
        // replaces it later.
        binding.btnSend.setOnClickListener {
            realAuth()
        }
        lifecycleScope.launch {
            // Each emission of the auth state calls realAuth again.
            globalViewModel.authStateFlow.collectLatest {
                realAuth()
            }
        }
        globalViewModel.initAuth()
    }

    private fun initView() {
        binding.apply {
            btnBack.setOnClickListener { onBackPressed() }
            btnMenu.setOnClickListener { }

            // Private chats only send a personal envelope
            if (chatInfo.type == 1) {
                tabMode.isVisible = false
                layoutUser.isVisible = false
                layoutCount.isVisible = false
            }
            tabMode.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab 2 swaps the count row for the recipient row. Tabs 0 and 1 show the
                    // count.
                    layoutCount.isVisible = tab.position != 2
                    layoutUser.isVisible = tab.position == 2
                    updateSendButtonState()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })

            layoutUser.setOnClickListener {
                // One member of this group other than me (GroupPickActivity filter 7, single choice)
                resultLauncher.launch(Intent(this@SendRedEnvelopActivity, GroupPickActivity::class.java).apply {
                    putExtra("groupAware.gid", chatInfo.id)
                    putExtra("extra_filter", 7)
                    putExtra("multiple", false)
                })
            }

            lifecycleScope.launch {
                globalViewModel.userState.collectLatest {
                    tvBalance.text = "可用余额${it.money}元"
                }
            }
            // The coroutine runs in lifecycleScope, so the delayed focus and keyboard request are
            // cancelled if the activity is destroyed within 300 ms.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(300)
                etMoney.isFocusable = true
                etMoney.isFocusableInTouchMode = true
                etMoney.requestFocus()
                ContextCompat.getSystemService(this@SendRedEnvelopActivity, InputMethodManager::class.java)
                    ?.showSoftInput(etMoney, 0)
            }

            // Both fields recompute the total and the button state after every edit.
            etMoney.doAfterTextChanged {
                updateSendButtonState()
            }
            etAmount.doAfterTextChanged {
                updateSendButtonState()
            }
        }
    }

    private fun realAuth() {
        authorizeRequired {
            setSendBtnClick()
        }
    }

    /**
     * The count check is skipped on tab 2 and in private chats, where the count row is hidden. The
     * dialog title follows the mode. The dialog receives getTotalAmount(), not the money per
     * envelope.
     */
    fun setSendBtnClick() {
        binding.apply {
            btnSend.setOnClickListener {
                if (etMoney.text.isNullOrEmpty()) {
                    ImageUtils.showToastWithDuration(this@SendRedEnvelopActivity, 0, "请输入发送的红包金额")
                    return@setOnClickListener
                }
                if (tabMode.isVisible && tabMode.selectedTabPosition != 2 && etAmount.text.isNullOrEmpty()) {
                    ImageUtils.showToastWithDuration(this@SendRedEnvelopActivity, 0, "请输入发送的红包数量")
                    return@setOnClickListener
                }
                // money is the raw value per envelope. count stays a string and is parsed in
                // sendRedEnvelop.
                val money = etMoney.text.toString().toDouble()
                val note = etNote.text.toString()
                val count = etAmount.text.toString()
                val title = if (tabMode.isVisible) {
                    when (tabMode.selectedTabPosition) {
                        1 -> "普通红包"
                        2 -> "指定红包"
                        else -> "随机红包"
                    }
                } else {
                    "个人红包"
                }
                DialogPasscode(this@SendRedEnvelopActivity, title, getTotalAmount()) {
                    sendRedEnvelop(money, it, note, count)
                }.show()
            }
        }
    }

    /**
     * The mode code sent is "1" for private chats. In groups it is the tab position + 2, giving
     * "2" random, "3" normal and "4" exclusive. Example: tab 1, money 5 and count "3" send an
     * amount of 15.0, code "3" and count 3. A count that does not parse, such as the hidden field
     * on tab 2, becomes 1. In private chats the chat id goes in the fourth argument and the third
     * is null.
     */
    fun sendRedEnvelop(money: Double, password: String, note: String, count: String) {
        binding.apply {
            progressDialog?.dismiss()
            progressDialog = ProgressDialog.show(this@SendRedEnvelopActivity, "", "发送中...")
            lifecycleScope.launch {
                // Any exception ends in onFailure, which closes the dialog and shows the message.
                // This includes a non-numeric count on tab 1 and a response code other than 200,
                // which is turned into a Throwable.
                runCatching {
                    val request = if (chatInfo.type == 1) {
                        ReqSendEnvelop(money, password, null, chatInfo.id, note, "1", 1)
                    } else {
                        ReqSendEnvelop(
                            if (tabMode.selectedTabPosition == 1) money * count.toDouble() else money,
                            password,
                            chatInfo.id,
                            if (tabMode.selectedTabPosition == 2) exclusiveUser else null,
                            note,
                            (tabMode.selectedTabPosition + 2).toString(),
                            count.toIntOrNull() ?: 1
                        )
                    }
                    val result = envelopService.sendEnvelope(request)
                    if (result.code != 200) {
                        throw Throwable(result.message)
                    }
                    progressDialog?.dismiss()
                    // The empty Intent only carries RESULT_OK back to the caller.
                    setResult(Activity.RESULT_OK, Intent())
                    finishAfterTransition()
                }.onFailure {
                    it.printStackTrace()
                    progressDialog?.dismiss()
                    ImageUtils.showToastWithDuration(this@SendRedEnvelopActivity, 0, it.message)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        globalViewModel.init()
    }
}
