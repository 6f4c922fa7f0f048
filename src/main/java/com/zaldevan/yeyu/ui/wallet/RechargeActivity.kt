/*
 * Runs the wallet recharge screen, where the user picks a preset amount or types a custom one,
 * chooses a bound card and pays. The activity holds the shared state (binding, amount, the preset
 * list and payTypeAdapter) and passes itself to helper handlers that read and change that state.
 * binding must be set in onCreate before any listener or handler touches it. Cards are requested
 * once at creation, the balance is re-collected on every resume, and an Alipay result leads to
 * TransactionDoneActivity.
 */
package com.zaldevan.yeyu.ui.wallet

import app.chat.PayResult
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.databinding.ActivityRechargeBinding
import com.zaldevan.yeyu.launchRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import app.dialog2.RechargeAmountWatcher
import app.dialog2.RechargeItem
import com.zaldevan.yeyu.services.PayService
import com.zaldevan.yeyu.services.SandService
import app.ui.throttleClick as clicks

class RechargeActivity : AppCompatActivity(), DIAware {

    override val di by closestDI()
    internal val globalViewModel by instance<GlobalViewModel>()
    internal val payService by instance<PayService>()

    internal val sandService by instance<SandService>()

    internal lateinit var binding: ActivityRechargeBinding

    internal lateinit var payTypeAdapter: RechargeAdapter

    /**
     * The same list instance is submitted to the amount adapter, so isSelect flags changed here or
     * by clearSelection are what the adapter sees on its next refresh.
     */
    internal val rechargeItems = listOf(
        RechargeItem(RechargeItemType.RECHARGE, 10,false),
        RechargeItem(RechargeItemType.RECHARGE, 20,false),
        RechargeItem(RechargeItemType.RECHARGE, 50,false),
        RechargeItem(RechargeItemType.RECHARGE, 100,false),
        RechargeItem(RechargeItemType.RECHARGE, 200,false),
        RechargeItem(RechargeItemType.RECHARGE, 500,false),
        RechargeItem(RechargeItemType.RECHARGE, 1000,false),
        RechargeItem(RechargeItemType.RECHARGE, 2000,false)
    )


    /**
     * Chosen amount in whole units; 0 means nothing has been picked yet.
     */
    internal var amount: Int = 0

    /**
     * Kept so onResume can cancel the previous collector; otherwise each resume would add another
     * coroutine writing to tvBalance.
     */
    private var balanceJob: Job? = null

    val pendingItems = mutableListOf<RechargeItem>()

    /**
     * Launchers are created as field initializers because AndroidX requires
     * registerForActivityResult to be called before the activity reaches the started state.
     */
    private val sandLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch {
            }
        }

    internal val alipayLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    fun updateConfirmButton(){
        val btnConfirm = binding.btnRecharge
        // Recharging is allowed only from 50 upward: a preset of 20 leaves the button disabled,
        // while 50 enables it.
        btnConfirm.isEnabled = amount > 0 && amount > 49
    }


    @SuppressLint("NotifyDataSetChanged", "MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ✅ 1. 内容延伸到状态栏
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // ✅ 2. 设置状态栏颜色
        window.statusBarColor = Color.parseColor("#FFFF7B07")
        // Inflated before any listener is attached, because the watcher and handlers below receive
        // this binding.
        binding = ActivityRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ✅ 自动读取系统状态栏高度
        val statusBarHeightResourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = resources.getDimensionPixelSize(statusBarHeightResourceId)
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 1. 自定义充值
        binding.etOtherAmount.addTextChangedListener(RechargeAmountWatcher(this , binding))

        binding.tvShowMore.setOnClickListener {
        }

        // The cards are loaded first; the payment dialog then offers Alipay, cloud pay and them.
        binding.btnRecharge.clicks {
            CardLoadLauncher(this).invoke()
        }

        // 2. 默认充值
        binding.rvMoney.apply {
            // Inside apply, this is the RecyclerView, so the handler gets the activity, the
            // binding and the list it serves.
            val rechargeAdapter = RechargeAdapter(layoutInflater, RechargeItemSelectHandler(this@RechargeActivity, binding, this))
            rechargeAdapter.submitList(rechargeItems)
            adapter = rechargeAdapter
        }

        // 3. 支付方式
        binding.rvPayType.apply {
            // Starts with no list submitted; it is stored in a field so code holding the activity
            // can fill it later.
            payTypeAdapter = RechargeAdapter(layoutInflater, BoundCardSelectHandler(this@RechargeActivity, this))
            adapter = payTypeAdapter
        }


        // loadSandCards runs in lifecycleScope, and its outcome goes to LoadCardsResultHandler.
        launchRequest(lifecycleScope, this@RechargeActivity,
            {
                loadSandCards(this@RechargeActivity)
            },
            LoadCardsResultHandler(this@RechargeActivity)
        )
    }

    override fun onResume() {
        super.onResume()
        Log.e("nilo" , "refresh data")
        balanceJob?.cancel()
        balanceJob = lifecycleScope.launch {
            globalViewModel.userState.collect { user ->
                binding.tvBalance.text = (user.money ?: 0.0).toInt().toString()
            }
        }
    }

    // 支付宝结果码 "9000" 表示支付成功，随后跳转到交易结果页
    internal fun alipayByApp(payResult: PayResult, totalAmount: String, msg: String) {
        lifecycleScope.launch {
            val intent = Intent(this@RechargeActivity, TransactionDoneActivity::class.java)
            if (payResult.resultStatus == "9000") {
                intent.putExtra("status", 0)
                intent.putExtra("amount", (totalAmount.toDouble() * 100).toLong())
            } else {
                intent.putExtra("status", 1)
                intent.putExtra("msg", msg)
            }
            startActivity(intent)
            // Closing this screen means going back from the result page skips the recharge form.
            finishAfterTransition()
        }
    }

    /**
     * Only resets the flags; the caller has to refresh the adapter for the change to appear.
     */
    fun clearSelection(){
        for(i in rechargeItems.indices){
            if(rechargeItems[i].isSelect){
                rechargeItems[i].isSelect = false
            }
        }
    }

}
