/*
 * Lists the saved accounts in a two-column grid and lets the user switch to one, delete one in
 * edit mode, open the add-account login screen, or log out. Saved accounts are read from settings
 * as a set of JSON strings and decoded into rows; deletions write the shrunken set back to
 * settings. Switching stores the chosen account's id and token, calls globalViewModel.init(),
 * shows a loading dialog, and after three seconds logs out of TUILogin and then logs in as the
 * chosen user. The activity closes only when that login succeeds, or shortly after tapping the
 * current user.
 */
package com.zaldevan.yeyu.ui.settings

import app.ui.ImageUtils

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.zaldevan.yeyu.MyApplication
import com.zaldevan.yeyu.adapter.AccountAdapter
import com.zaldevan.yeyu.data.AccountRecord
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.databinding.ActivitySwitchAccountNewLayoutBinding
import com.zaldevan.yeyu.entities.RespUser
import com.zaldevan.yeyu.ui.base.BaseActivity
import dialog.LoadingDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.callback.IntCallback
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class SwitchAccountNewActivity : BaseActivity() {

    override val di: DI by retainedDI {
        extend(parentDI)
    }

    val settings: Settings by instance()

    lateinit var binding: ActivitySwitchAccountNewLayoutBinding

    /**
     * Set only by the userState collector, so the click handler checks isInitialized before
     * comparing uids.
     */
    lateinit var curr: RespUser

    /**
     * Holds JSON-encoded AccountRecord strings; the delete listener replaces the value and
     * persists the same set.
     */
    val accounts by lazy { MutableLiveData(settings.accounts.get()) }

    /**
     * Decoded accounts, possibly followed by a copy of the first one that acts as the add entry.
     */
    private val accountRecords = ArrayList<AccountRecord>()

    private val accountAdapter = AccountAdapter()

    /**
     * Flipped by the toolbar action and copied into accountAdapter.deleteEnabled.
     */
    private var editMode = false

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySwitchAccountNewLayoutBinding.inflate(layoutInflater)

        addBindingView(binding)

        setToolbarTitle("设置")

        lifecycleScope.launch {
            // collectLatest keeps curr, the adapter's curr and the name label in step with every
            // user the view model emits.
            globalViewModel.userState.collectLatest { user ->
                curr = user
                accountAdapter.curr = user
                runOnUiThread {
                    binding.tvName.text = user.imNam
                }
            }
        }



        // An empty set, or a null value, leaves the grid with no rows and no add entry.
        accounts.value?.forEach {
            val account: AccountRecord = Json.decodeFromString(it)
            accountRecords.add(account)
        }
        // The extra trailing item appears only while there are one to four accounts, so at
        // five or more the grid shows no add entry.
        val hasAddEntry = accountRecords.isNotEmpty() && accountRecords.size < 5
        if (hasAddEntry) {
            accountRecords.add(accountRecords[0])// 末尾多加一项作为“添加账号”入口
        }

        var gridLayoutManager = GridLayoutManager(MyApplication.app, 2)

        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = accountAdapter

        accountAdapter.listener = object : IntCallback {
            override fun accept(position: Int) {
                // Works on a copy so the stored set is replaced whole rather than mutated in
                // place.
                val set = HashSet(accounts.value!!)
                // Entries are matched by decoding each one and comparing user.uid with the tapped
                // row, not by comparing raw JSON strings.
                val key = set.firstOrNull {
                    Json.decodeFromString<AccountRecord>(it).user.uid ==
                        (accountAdapter.getItem(position) as AccountRecord).user.uid
                }
                if (key != null) {
                    println(key)
                    val removed = set.remove(key)
                    println(removed)
                }
                // The set is stored and persisted even when no entry matched, in which case it is
                // unchanged.
                accounts.value = set
                settings.edit {
                    putStringSet(settings.accounts.key, set)
                }
                // The row is removed from the adapter's own data by its position, separately from
                // the persisted set.
                accountAdapter.data.removeAt(position)
                accountAdapter.notifyDataSetChanged()
            }
        }

        showAction("编辑") {
            editMode = !editMode
            accountAdapter.deleteEnabled = editMode
            accountAdapter.notifyDataSetChanged()
        }

        accountAdapter.apply {
            setNewInstance(accountRecords)
            // For example, with three accounts there are four rows: positions 0 to 2 switch
            // accounts and position 3 opens the login screen.
            setOnItemClickListener{ adapter, view, position ->
                val accountRecord = adapter.getItem(position) as AccountRecord
                // 点击不同账号，用户变化，重新登录
                if (!hasAddEntry || position < accountRecords.size - 1) {
                    // Tapping the account already in use just closes the screen after 300 ms.
                    if (this@SwitchAccountNewActivity::curr.isInitialized && curr.uid == accountRecord.user.uid) { // 当前用户
                        binding.tvName.postDelayed({
                                finish()
                            }, 300)
                    } else {
                        // The chosen account's credentials are saved before globalViewModel.init()
                        // runs.
                        settings.edit {
                            putString(settings.accountId.key, accountRecord.user.imNam)
                            putString(settings.token.key, accountRecord.token)
                        }
                        globalViewModel.init()
                        if (loadingDialog == null) {
                            loadingDialog = LoadingDialog(this@SwitchAccountNewActivity)
                        }
                        // The dialog dismisses itself after 10 seconds whatever the login outcome,
                        // while the relogin below starts after 3 seconds.
                        loadingDialog?.let { dialog ->
                            try {
                                Handler().postDelayed(dialog::dismiss, 10000)
                            } catch (e: Exception) {
                                Log.e("loadingDialog:", e.message.toString())
                            }
                            dialog.initView()
                            dialog.show()
                        }
                        binding.tvName.postDelayed({
                            reLoginTim(loginCallback(accountRecord))
                        }, 3000)
                    }
                } else {//点添加
                    startActivity(Intent(activity, SwitchAccountLoginActivity::class.java))
                }
            }
        }
        binding.tvLogout.setOnClickListener {
            MyApplication.app.logout()
        }
    }

    override fun onDestroy() {
        // Dismissed here so the dialog does not outlive the activity's window.
        loadingDialog?.dismiss()
        super.onDestroy()
    }


    /**
     * Login runs only when both imNam and userSig are non-null; otherwise nothing happens and the
     * screen stays open.
     */
    private fun loginCallback(account: AccountRecord): () -> Unit = {
        account.user.imNam?.let {
            account.user.userSig?.let { userSig->
                TUILogin.login(it,
                    userSig,
                    object : V2TIMCallback {
                        override fun onSuccess() {
                            finish()
                        }

                        override fun onError(i: Int, s: String) {
                            ImageUtils.showToast(this@SwitchAccountNewActivity, "$i $s")
                        }
                    }
                )
            }
        }
    }

    /**
     * The callback runs only after TUILogin.logout succeeds; a logout error shows a toast with its
     * code and message and skips the login.
     */
    private fun reLoginTim(callback: () -> Unit) {
        lifecycleScope.launch {
            globalViewModel.user
            Log.e("ferrin", "IM 退出登录")
            TUILogin.logout(object :
                V2TIMCallback {
                override fun onSuccess() {
                    Log.e("ferrin", "IM登录成功")
                    callback()
                }

                override fun onError(i: Int, s: String) {
                    ImageUtils.showToast(this@SwitchAccountNewActivity, "$i $s")
                }
            })
        }
    }


}
