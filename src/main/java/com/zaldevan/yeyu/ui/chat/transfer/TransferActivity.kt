/*
 * Runs the screen for sending a money transfer to the chat partner named by the intent's
 * "chatInfo" extra. onCreate shows the partner's avatar and nickname, wires up the amount and note
 * fields, and gives the done button a listener that only calls realAuth. realAuth runs again on
 * every auth-state emission, and it is what installs the TransferClickListener. The note field is
 * filled from the fragment result keyed "transfer_note", the same tag the note dialog is shown
 * under. Leaving with back reports RESULT_CANCELED to the caller.
 */
package com.zaldevan.yeyu.ui.chat.transfer

import android.os.Bundle
import android.view.Menu
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.lifecycle.lifecycleScope
import coil.load
import com.cdzanni.xyhw.R
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityTransferBinding
import com.zaldevan.yeyu.services.EnvelopService
import com.zaldevan.yeyu.ui.base.BaseActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.Copy
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance
import app.ui.HideOnLoseFocusListener
import ui.transfer.TransferAmountWatcher

class TransferActivity : BaseActivity() {

    /**
     * Builds on parentDI without allowing overrides, and retainedDI keeps this container across
     * configuration changes.
     */
    override val di: DI by retainedDI {
        extend(parentDI, false, Copy.NonCached)
    }

    internal val envelopService: EnvelopService by instance()

    internal val sbtx: 傻逼腾讯 by instance()

    internal val chatInfo: ChatInfo by lazy {
        // Callers must put a ChatInfo under "chatInfo". If the extra is missing, the cast throws
        // on first use, which is the user-info lookup in onCreate.
        intent.getSerializableExtra("chatInfo") as ChatInfo
    }

    internal lateinit var binding: ActivityTransferBinding

    /**
     * The block is handed to authorizeRequired. Only when that block runs does the done button
     * switch from calling realAuth to a TransferClickListener built with 1, the binding and this
     * activity.
     */
    fun realAuth() = authorizeRequired {
        binding.btnDone.setOnClickListener(TransferClickListener(1, binding, this@TransferActivity))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransferBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("向好友转账")
        hideAction()
        // 初始化头像和昵称
        sbtx.getUserFullInfo(chatInfo.id) { info ->
            binding.ivAvatar.load(info.faceUrl)
            binding.tvName.text = info.nickName
        }
        // 转账说明: the note dialog's text goes into the note field
        binding.tvTipMoney.setOnClickListener {
            TransferNoteDialog().show(supportFragmentManager, "transfer_note")
        }
        // Uses the same "transfer_note" key as the dialog tag above.
        supportFragmentManager.setFragmentResultListener("transfer_note", this) { _, result ->
            binding.etNote.setText(result.getString("note"))
        }
        // 填写金额
        binding.etMoney.setOnFocusChangeListener(HideOnLoseFocusListener(binding.etMoney))
        binding.etMoney.addTextChangedListener(TransferAmountWatcher(binding))
        // 填写留言
        binding.etNote.setOnFocusChangeListener(HideOnLoseFocusListener(binding.etNote))
        // Until realAuth's block has run, each tap just retries realAuth.
        binding.btnDone.setOnClickListener { realAuth() }
        // 认证状态变化时重新绑定确认按钮
        lifecycleScope.launch {
            // collectLatest calls realAuth for every auth state, so the done button is rebound
            // whenever the state changes after initAuth.
            globalViewModel.authStateFlow.collectLatest {
                realAuth()
            }
        }
        globalViewModel.initAuth()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch anywhere hides the soft keyboard while some view has focus, and the event is
        // still dispatched normally.
        if (currentFocus != null) {
            getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(
                currentFocus!!.windowToken, 0
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_transfer, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // Lets the caller tell a backed-out screen apart from the RESULT_OK set by
        // TransferSendLauncher.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

}
