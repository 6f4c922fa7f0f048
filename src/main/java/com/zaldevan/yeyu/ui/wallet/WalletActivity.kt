/*
 * Runs the wallet screen. It shows the user's balance and coin-lock switch from the shared user
 * flow, and the bound-card count from a one-off request. It also lists the current month's
 * transactions page by page. The five feature buttons go through authorizeRequiredLocal, which
 * opens their screens only once the user has passed real-name authorization. Flipping the lock
 * switch goes through a captcha dialog and then requestCoinLock, and its result decides whether
 * the switch is flipped back.
 */
package com.zaldevan.yeyu.ui.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.services.BillApi
import app.services.PayApi
import app.services.UserApi
import com.zaldevan.yeyu.databinding.ActivityWalletBinding
import com.zaldevan.yeyu.databinding.ItemTransactionBinding
import com.zaldevan.yeyu.entities.ReqCoinLock
import com.zaldevan.yeyu.entities.RespBill
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.newgen.ui.BillActivity
import com.zaldevan.yeyu.newgen.ui.BillSource
import com.zaldevan.yeyu.ui.ViewModelFactory
import com.zaldevan.yeyu.ui.account.AccountViewModel
import com.zaldevan.yeyu.ui.authorize.AuthorizeActivity
import com.zaldevan.yeyu.ui.base.BaseActivity
import dialog.ConfirmDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import app.ui.ImageUtils

class WalletActivity : BaseActivity() {
    override val di: DI by closestDI()

    private lateinit var binding: ActivityWalletBinding
    private val accountService: UserApi by instance()
    private val viewModelFactory: ViewModelFactory by instance()
    private val accountViewModel: AccountViewModel by viewModels { viewModelFactory }
    private val payService: PayApi by instance()
    private val billService: BillApi by instance()
    /**
     * Captured when the activity is constructed, so the transaction month comes from that moment
     * and does not change while the screen stays open.
     */
    private val calendar = Calendar.getInstance()

    init {
        // These values are computed but not kept
        calendar.get(Calendar.YEAR)
        calendar.get(Calendar.MONTH)
        SimpleDateFormat("yyyy-MM").format(Date())
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires. On RESULT_OK it reads the current user once and opens passcode
     * setup only when payAuth is not true.
     */
    private val authorizeLauncherLocal =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                lifecycleScope.launch {
                    val user = globalViewModel.userState.first()
                    if (user.payAuth != true) {
                        startActivity(Intent(this@WalletActivity, WalletPasscodeActivity::class.java))
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        addBindingView(binding)
        globalViewModel.init()
        setToolbarTitle("钱包")
        showAction("交易明细") {
            startActivity(Intent(this, BillActivity::class.java))
        }
        setStatusBarColor("#dcfdf2")
        toolbinding.root.setBackgroundColor(Color.parseColor("#dcfdf2"))
        binding.run {
            lifecycleScope.launch {
                // collectLatest reruns this block for each user value, so the listeners below are
                // replaced every time and always read the newest user.
                globalViewModel.userFlow.collectLatest { user ->
                    tvBalance.text = "\u00a5 %.02f".format(user.money ?: 0.0)
                    btnAuthorize.setOnClickListener {
                        // Authorized users get no action from this button; only users whose
                        // realAuth is not true are sent to authorization.
                        if (user.realAuth != true) {
                            authorizeLauncherLocal.launch(Intent(this@WalletActivity, AuthorizeActivity::class.java))
                        }
                    }
                    // Any coinLock value other than 1, null included, shows the switch as off.
                    scSafeLock.isChecked = user.coinLock == 1
                    scSafeLock.setOnClickListener {
                        // The click has already toggled the switch, so the request asks for the
                        // opposite of the user's stored state, "0" when it is 1 and "1" otherwise.
                        settingCoinLock(if (user.coinLock == 1) "0" else "1") {
                            // Undo the toggle when the request did not go through
                            if (!it) {
                                scSafeLock.isChecked = !scSafeLock.isChecked
                            }
                        }
                    }
                }
            }
            btnPassword.setOnClickListener {
                authorizeRequiredLocal {
                    startActivity(Intent(this@WalletActivity, WalletPasscodeActivity::class.java))
                }
            }
            btnCards.setOnClickListener {
                authorizeRequiredLocal {
                    startActivity(Intent(this@WalletActivity, CardsActivity::class.java))
                }
            }
            btnAlipay.setOnClickListener {
                authorizeRequiredLocal {
                    startActivity(Intent(this@WalletActivity, MyAlipayActivity::class.java))
                }
            }
            btnRecharge.setOnClickListener {
                authorizeRequiredLocal {
                    startActivity(Intent(this@WalletActivity, RechargeActivity::class.java))
                }
            }
            btnWithdraw.setOnClickListener {
                authorizeRequiredLocal {
                    startActivity(Intent(this@WalletActivity, WithdrawActivity::class.java))
                }
            }
        }
        // Calendar.MONTH is zero-based, so March (2) becomes "-3"; the month has no leading zero.
        val date = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}"
        binding.rvTransactions.run {
            layoutManager = LinearLayoutManager(this@WalletActivity)
            // Any failure while building the list is only printed, so the rest of onCreate still
            // runs.
            try {
                // Passing a null role leaves BillSource unfiltered by role.
                assign(this, null, date)
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
        launchRequest(lifecycleScope, this, { payService.getBindCards() }) { list ->
            if (list != null) {
                // A null list leaves the card-count label as the layout set it.
                binding.tvBindCardCount.text = "已绑${list.size}张"
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation closes the screen with its exit transition, and the event is still passed
        // to super.
        if (item.itemId == android.R.id.home) {
            finishAfterTransition()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Called here as well as in onCreate, so it runs again each time the screen returns to the
        // foreground.
        globalViewModel.init()
    }

    /**
     * Runs called asynchronously after reading the first user value, not before returning.
     * Unverified users get a confirm dialog instead, whose "认证" option starts the same
     * authorization launcher, so the button's action does not run even after authorization
     * succeeds.
     */
    fun authorizeRequiredLocal(called: () -> Unit) {
        lifecycleScope.launch {
            val user = globalViewModel.userState.first()
            if (user.realAuth != true) {
                ConfirmDialog(
                    this@WalletActivity,
                    "需要实名认证",
                    "取消" to {},
                    "认证" to {
                        authorizeLauncherLocal.launch(Intent(this@WalletActivity, AuthorizeActivity::class.java))
                    }
                ).show()
            } else {
                called()
            }
        }
    }

    private fun assign(
        recyclerView: RecyclerView,
        role: Int?,
        date: String
    ) {
        // replay = 1 keeps the month for a collector that subscribes after the emit. emit
        // suspends, so it has to run inside a coroutine.
        val localdate = MutableSharedFlow<String>(replay = 1).apply {
            lifecycleScope.launch {
                emit(date)
            }
        }
        // The paging adapter is wrapped in a ConcatAdapter as its only child.
        recyclerView.adapter =
            ConcatAdapter(object : PagingDataAdapter<RespBill.Data.Record, TransactionHolder>(
                object : DiffUtil.ItemCallback<RespBill.Data.Record>() {
                    override fun areItemsTheSame(
                        oldItem: RespBill.Data.Record,
                        newItem: RespBill.Data.Record
                    ): Boolean {
                        // Identity uses full equality, the same as the contents check, so an
                        // edited record is treated as a removal plus an insertion rather than a
                        // change.
                        return oldItem == newItem
                    }

                    override fun areContentsTheSame(
                        oldItem: RespBill.Data.Record,
                        newItem: RespBill.Data.Record
                    ): Boolean {
                        return oldItem == newItem
                    }
                }
            ) {
                override fun onBindViewHolder(holder: TransactionHolder, position: Int) {
                    // getItem can return null for a placeholder whose page has not loaded yet, and
                    // that value goes to bindRecord unchanged.
                    holder.bindRecord(getItem(position))
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHolder {
                    return TransactionHolder(ItemTransactionBinding.inflate(layoutInflater, parent, false))
                }
            }.apply {
                lifecycleScope.launch {
                    // Each month value builds a new Pager through genFlow and feeds its PagingData
                    // into submitData.
                    localdate.collectLatest { month ->
                        lifecycleScope.launch {
                            genFlow(role, month).collectLatest {
                                submitData(it)
                            }
                        }
                    }
                }
            })
    }

    private fun genFlow(role: Int?, date: String): Flow<PagingData<RespBill.Data.Record>> {
        // Pages hold 20 records, the first load is also 20, and loading starts at page key 1.
        return Pager(PagingConfig(pageSize = 20, initialLoadSize = 20), 1) {
            BillSource(billService, date, role)
        }.flow
    }

    fun settingCoinLock(data: String, onResult: (result: Boolean) -> Unit) {
        // Cancelling reports false, so the caller flips the switch back. The string from the
        // dialog's second callback is what gets sent.
        // The code goes to the user's own phone; data only says which way the switch is meant to go.
        CaptchaDialog(this@WalletActivity, accountViewModel, globalViewModel.user?.tel ?: "", {
            onResult(false)
        }) {
            requestCoinLock(it, onResult)
        }.show()
    }

    private fun requestCoinLock(data: String, onResult: (result: Boolean) -> Unit) {
        lifecycleScope.launch {
            // Both thrown network errors and non-200 replies end in onFailure, which prints the
            // error, toasts its message and reports false. onResult(true) sits inside the block,
            // so an exception from that callback also lands there.
            runCatching {
                val result = accountService.lockCoin(ReqCoinLock(data))
                if (result.code != 200) {
                    // The server message becomes the exception message, which is the text shown in
                    // the toast.
                    throw Exception(result.message)
                }
                onResult(true)
            }.onFailure {
                it.printStackTrace()
                ImageUtils.showToast(this@WalletActivity, it.message)
                onResult(false)
            }
        }
    }
}
