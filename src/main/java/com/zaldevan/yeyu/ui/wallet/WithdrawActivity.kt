/*
 * Withdraws wallet balance to either an Alipay account or a bank card. The user picks one of two
 * pay types from a list, picks a destination account through a launched activity, and enters an
 * amount. The withdraw button turns on only when all three are present. The balance shown comes
 * from globalViewModel.userState. The password dialog hands the password to one of the two
 * callback classes, which send the request. On success they refresh the global state, open
 * TransactionDoneActivity and close this screen.
 */
package com.zaldevan.yeyu.ui.wallet

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.databinding.ActivityWithdrawBinding
import com.zaldevan.yeyu.entities.ReqAlipayWithdraw
import com.zaldevan.yeyu.entities.ReqSandWithdraw
import com.zaldevan.yeyu.entities.RespSandCard
import com.zaldevan.yeyu.ui.settings.SettingsClickListener
import app.click.ClickDispatcher
import app.dialog2.RechargeItem
import app.dialog2.WithdrawAmountWatcher
import app.services.PayApi
import app.services.SandPayApi
import app.services.ServiceApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class WithdrawActivity : AppCompatActivity(), DIAware {

    override val di: DI by closestDI()

    private val settings: Settings by instance()
    private val globalViewModel: GlobalViewModel by instance()
    private val service: ServiceApi by instance()
    private val payService: PayApi by instance()
    private val sandService: SandPayApi by instance()
    /**
     * Destination account returned by withdrawLauncher. It is cleared whenever the chosen pay type
     * changes to a different bankCode, so an account of the other method is never kept.
     */
    var accountCard: RespSandCard? = null
    /**
     * Pay type chosen from the list. Only the item click handler writes it.
     */
    var selectedCard: RespSandCard? = null
        private set
    lateinit var binding: ActivityWithdrawBinding

    /**
     * Each of the three inputs must be present. For example, with an amount typed and a pay type
     * chosen but no account, the button stays disabled.
     */
    fun updateConfirmButton() {
        binding.btnWithdraw.isEnabled = selectedCard != null
                && binding.etAmount.text?.isNotEmpty() == true
                && accountCard != null
    }

    lateinit var payTypeAdapter: RechargeAdapter

    /**
     * Backing list for the pay type rows. Rows are mutated in place through their isSelect flags,
     * and at most one is selected after a click.
     */
    val payTypes = arrayListOf<RechargeItem>()

    /**
     * A card picked in SelectBankCardsActivity takes the place of the selected pay type; without
     * a selected pay type there is nothing to replace and the result is dropped.
     */
    val selectCardLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The nullable cast turns a missing extra into null instead of throwing, so the check
            // below drops it.
            val card = result.data?.getSerializableExtra("result") as RespSandCard?
            val selected = payTypes.firstOrNull { it.isSelect }
            if (card != null && selected != null) {
                // The new item keeps the replaced row's position and stays marked as selected.
                payTypes[payTypes.indexOf(selected)] = RechargeItem(RechargeItemType.RECHARGE_PAY_TYPE, card, true)
                // A fresh ArrayList is submitted so the adapter receives a different list instance
                // from the one it already holds.
                payTypeAdapter.submitList(ArrayList(payTypes))
                updateConfirmButton()
            }
        }
    }

    /**
     * The account chosen in AlipayWithhdrawActivity becomes the one the money goes to. The result
     * code is not checked: no account in the result clears the previous one.
     */
    val withdrawLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val card = result.data?.getSerializableExtra("result") as RespSandCard?
        accountCard = card
        // With no account in the result, the placeholder label is shown again.
        binding.tvAccount.text = card?.cardNo ?: "选择账户"
        updateConfirmButton()
    }

    /**
     * Previous pay type, compared by bankCode to detect a switch between Alipay and bank card.
     */
    private var lastSelectedCard: RespSandCard? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        binding = ActivityWithdrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Shift the header below the transparent status bar
        val sbHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = resources.getDimensionPixelSize(sbHeightId)
        binding.ivBg.updatePadding(top = binding.ivBg.paddingTop + statusBarHeight)
        val lp = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin += statusBarHeight
        binding.ivBack.setOnClickListener { finish() }

        lifecycleScope.launch {
            // collectLatest cancels the previous block on each new user state. The balance and the
            // Withdraw All handler therefore always use the latest state. A null money value shows
            // "¥ 0.00", and 12.5 shows "¥ 12.50".
            globalViewModel.userState.collectLatest {
                binding.tvBalance.text = "¥ %.02f".format(it.money ?: 0.0)
                binding.tvWithdrawAll.setOnClickListener(WalletClickHandler(binding, it))
            }
        }


        binding.rvPayType.layoutManager = LinearLayoutManager(this)
        // Clears every selection and then marks the clicked row, giving single selection.
        // Switching from alipay to sandpay swaps the icon and resets the account. Clicking the
        // same type again keeps the chosen account.
        payTypeAdapter = RechargeAdapter(layoutInflater, onItemClick = {
            payTypes.forEach { t ->
                if (t.isSelect) {
                    t.isSelect = false
                }
            }
            val bankCard = payTypes[it].data as RespSandCard
            if (bankCard.bankCode != lastSelectedCard?.bankCode) {
                binding.tvAccountTitle.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(if (bankCard.bankCode == "alipay") R.drawable.ic_alipay else R.drawable.ic_card),
                    null, null, null
                )
                binding.tvAccountTitle.text = "选择账户"
                // An account of the other method can't take this withdrawal.
                accountCard = null
                binding.tvAccount.text = "选择账户"
            }
            lastSelectedCard = bankCard
            selectedCard = bankCard
            payTypes[it].isSelect = true
            binding.rvPayType.adapter?.notifyDataSetChanged()
            updateConfirmButton()
        })
        // This first submit uses the still-empty list; the real rows are supplied further down.
        payTypeAdapter.submitList(payTypes)
        binding.rvPayType.adapter = payTypeAdapter
        binding.tvShowMore.setOnClickListener(ClickDispatcher(this, 24))
        binding.llAccount.setOnClickListener(SettingsClickListener(this, 11))
        binding.btnWithdraw.setOnClickListener(WalletClickHandler(7, binding, this))
        binding.etAmount.addTextChangedListener(WithdrawAmountWatcher(this, binding))
        payTypes.clear()
        // Two fixed pay types with the bankCodes "alipay" and "sandpay". The other fields are
        // placeholders. The adapter gets this list, while payTypes gets the same items, so flag
        // changes show up in both.
        val items = arrayListOf(
            RechargeItem(
                RechargeItemType.RECHARGE_PAY_TYPE,
                RespSandCard("alipay", "支付宝", "", null, 0, "", 0L, "", "", "", "", "", 0, 0),
                isSelect = false
            ),
            RechargeItem(
                RechargeItemType.RECHARGE_PAY_TYPE,
                RespSandCard("sandpay", "银行卡", "", null, 0, "", 0L, "", "", "", "", "", 0, 0),
                isSelect = false
            )
        )
        payTypes.addAll(items)
        payTypeAdapter.submitList(items)
        // Forces a full rebind after the list swap.
        payTypeAdapter.notifyDataSetChanged()
    }

    // Loads the withdraw description, then asks for the payment password
    fun getWithdrawDescribe(amount: Double, callback: (String) -> Unit) {
        // Fetches the description first and opens the password dialog only when that request
        // succeeds. The amount is shown with two decimals, so 5.0 appears as "5.00", and a null
        // description becomes an empty list.
        launchRequest(lifecycleScope, this, {
            payService.getWithdrawDescribe()
        }, {
            PasswdWithDrawDialog(this, "%.2f".format(amount), it ?: emptyList()) { pwd ->
                callback(pwd)
            }.show(supportFragmentManager, localClassName)
        })
    }

    /**
     * Binds the activity and amount into a function object, so the dialog can route the entered
     * password to the private Alipay handler.
     */
    class AlipayPasswordCallback(
        private val activity: WithdrawActivity,
        private val amount: String
    ) : (String) -> Unit {

        override fun invoke(pwd: String) {
            activity.onAlipayPassword(amount, pwd)
        }
    }

    /**
     * The account number and name are saved to settings inside the request block, before the
     * withdraw call, so they are stored even when that call fails. With no account set, toString
     * on null makes both the text "null".
     */
    private fun onAlipayPassword(amount: String, pwd: String) {
        launchRequest(lifecycleScope, this, {
            var name = accountCard?.name.toString()
            var cardNo = accountCard?.cardNo.toString()
            settings.edit {
                putString(settings.alipayAccount.key, cardNo)
                putString(settings.alipayName.key, name)
            }
            payService.alipayWithdraw(ReqAlipayWithdraw(cardNo, amount, name, pwd))
        }, {
            // Refreshes the shared user state so the balance reflects the withdrawal.
            globalViewModel.init()
            startActivity(Intent(this, TransactionDoneActivity::class.java)
                .apply {
                    putExtra("status", 2)
                }
            )
            // Closes this screen so going back from the result screen doesn't return to a finished
            // withdrawal.
            finishAfterTransition()
        })
    }

    /**
     * Same routing as the Alipay callback, but leads to the bank card handler.
     */
    class SandPasswordCallback(
        private val activity: WithdrawActivity,
        private val amount: String
    ) : (String) -> Unit {

        override fun invoke(pwd: String) {
            activity.onSandPassword(amount, pwd)
        }
    }

    /**
     * Unlike the Alipay path, this path doesn't save the account to settings.
     */
    private fun onSandPassword(amount: String, pwd: String) {
        launchRequest(lifecycleScope, this, {
            var name = accountCard?.name.toString()
            var cardNo = accountCard?.cardNo.toString()
            // The amount is parsed as a Float and reformatted to two decimals, so "10" is sent as
            // "10.00". Text that isn't a number throws NumberFormatException here.
            sandService.sandWithdraw(ReqSandWithdraw("%.2f".format(amount.toFloat()), pwd, cardNo, name))
        }, {
            globalViewModel.init()
            startActivity(Intent(this, TransactionDoneActivity::class.java)
                .apply {
                    putExtra("status", 2)
                }
            )
            finishAfterTransition()
        })
    }
}
