package com.zaldevan.yeyu

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.entities.RespSandCard
import com.zaldevan.yeyu.newgen.ui.BillActivity
import com.zaldevan.yeyu.newgen.ui.BillDetailActivity
import com.zaldevan.yeyu.newgen.ui.MonthYearPickerDialog
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.chat.transfer.TransactionDetailActivity
import com.zaldevan.yeyu.ui.wallet.AlipayWithdrawNewActivity
import com.zaldevan.yeyu.ui.wallet.AlipayWithhdrawActivity
import com.zaldevan.yeyu.ui.wallet.CardAddActivity
import com.zaldevan.yeyu.ui.wallet.CardDetailActivity
import com.zaldevan.yeyu.ui.wallet.CardsActivity
import com.zaldevan.yeyu.ui.wallet.PasswdWithDrawDialog
import com.zaldevan.yeyu.ui.wallet.PaymentDialog
import com.zaldevan.yeyu.ui.wallet.RechargeActivity
import com.zaldevan.yeyu.ui.wallet.SelectBankCardsActivity
import com.zaldevan.yeyu.ui.wallet.SupportedBanksActivity
import com.zaldevan.yeyu.ui.wallet.TransactionDoneActivity
import com.zaldevan.yeyu.ui.wallet.WalletActivity
import com.zaldevan.yeyu.ui.wallet.WalletPasscodeActivity
import com.zaldevan.yeyu.ui.wallet.WithdrawActivity
import com.zaldevan.yeyu.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : AppTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val card = "6222021234567890123"
    private val idNo = "110101199003071234"

    private val token get() = instance<Settings>().token.get()!!

    private fun me() = post("/api/user/currentLogin", "{}", token)["data"].asJsonObject

    /** Signs in a user verified as 张三 on the backend (as a passed face check leaves it), with no pay password; returns the phone. */
    private fun verifiedUser(): String {
        val phone = newPhone()
        signIn(phone)
        val certify = post("/api/userAuth/getFaceAuthToken", """{"realName":"张三","idNu":"$idNo","metaInfo":"{}"}""", token)["data"].asString
        post("/api/userAuth/getFaceAuthResult", """{"certifyId":"$certify"}""", token)
        return phone
    }

    /** A verified user (verifiedUser) with pay password 123456 and a paid balance of 100; returns the phone. */
    private fun walletUser(): String {
        val phone = verifiedUser()
        post("/api/user/sendSms", """{"tel":"$phone","type":"resetPass"}""", token)
        post("/api/user/resetPayPass", """{"code":"${backendLog("SMS to $phone [resetPass]: ")}","newPass":"123456"}""", token)
        val order = post("/api/pay/alipay", """{"totalAmount":"100","type":1,"payPass":""}""", token)["data"].asString
        check(backend.markPaid(order.substringAfter("out_trade_no=").substringBefore("&")))
        return phone
    }

    /** A bank card bound on the backend (as the add-card form does). */
    private fun bindCard() = check(post("/api/sandPay/auth",
        """{"phone":"13912345678","payPass":"123456","bankCard":"$card","name":"张三","idCard":"$idNo"}""", token)["code"].asInt == 200)

    /** The next started screen of class cls (earlier ones are dropped). */
    private fun next(cls: Class<out Activity>): Intent {
        var found: Intent? = null
        waitUntil {
            found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = next(cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup()

    /** Main screen, me tab, 钱包; returns the wallet once it shows the balance. */
    private fun openWallet(balance: String = "100.00"): WalletActivity {
        val main = mainTab(R.id.navigation_profile)
        var button: View? = null
        waitUntil { button = main.findViewById(R.id.btn_profile_wallet); button != null }
        button!!.performClick()
        val wallet = open(WalletActivity::class.java).get()
        waitUntil { wallet.findViewById<TextView>(R.id.tv_balance).text == "\u00a5 $balance" }
        // The main screen and the wallet (onCreate and onResume) each refresh the user; let the
        // later answers land before acting on the screen.
        val settled = System.currentTimeMillis() + 500
        waitUntil { System.currentTimeMillis() > settled }
        return wallet
    }

    private fun row(list: RecyclerView, pos: Int): View {
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Types pass into the pay-password dialog that has just opened. */
    private fun enterPayPasscode(pass: String) {
        var dialog: Dialog? = null
        waitUntil {
            dialog = ShadowDialog.getShownDialogs().lastOrNull { d ->
                d.isShowing && d.findViewById<EditText>(R.id.pwdEt)?.text?.isEmpty() == true
            }
            dialog != null
        }
        dialog!!.findViewById<EditText>(R.id.pwdEt).setText(pass)
    }

    private fun composeShows(text: String) =
        runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)

    private fun typeInto(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    /** Taps the safe-lock switch and confirms with the code sent to phone (or with what wrong() makes of it). */
    private fun switchCoinLock(lock: View, phone: String, wrong: (String) -> String = { it }) {
        val before = backend.log().size
        val prefix = "SMS to $phone [coinLock]: "
        lock.performClick()
        waitUntil { backend.log().drop(before).any { it.startsWith(prefix) } }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_code).setText(wrong(backendLog(prefix)))
        dialog.findViewById<View>(R.id.btn_done).performClick()
        assertFalse(dialog.isShowing)
    }

    /** The wallet shows the balance and the month's transactions. */
    @Test
    fun walletShowsBalanceAndTransactions() {
        walletUser()
        val wallet = openWallet()
        assertEquals("\u00a5 100.00", wallet.findViewById<TextView>(R.id.tv_balance).text.toString())
        val list = wallet.findViewById<RecyclerView>(R.id.rv_transactions)
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        assertEquals("充值(alipay)", row(list, 0).findViewById<TextView>(R.id.trans_type).text.toString())
        assertEquals("100.0", row(list, 0).findViewById<TextView>(R.id.trans_amount).text.toString())
    }

    /** The wallet of a verified user without pay password → 支付密码: the passcode screen, once it shows the phone. */
    private fun openPasscode(phone: String): WalletPasscodeActivity {
        openWallet("0.00").findViewById<View>(R.id.btn_password).performClick()
        val screen = open(WalletPasscodeActivity::class.java).get()
        waitUntil { screen.findViewById<TextView>(R.id.tv_phone).text.toString() == "手机号码：$phone" }
        return screen
    }

    /** The payment password is set with the SMS code sent to the user's phone. */
    @Test
    fun setPaymentPasswordWithSmsCode() {
        val phone = verifiedUser()
        val screen = openPasscode(phone)
        screen.findViewById<TextView>(R.id.btn_captcha).performClick()
        waitUntil { backend.log().any { it.startsWith("SMS to $phone [resetPass]: ") } }
        screen.findViewById<EditText>(R.id.et_captcha).setText(backendLog("SMS to $phone [resetPass]: "))
        screen.findViewById<EditText>(R.id.et_passwd).setText("246810")
        screen.findViewById<EditText>(R.id.et_second_passwd).setText("246810")
        screen.findViewById<TextView>(R.id.btn_done).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "设置成功" }
        assertTrue(me()["payAuth"].asBoolean)
        assertTrue(screen.isFinishing)
    }

    /** Two different passwords are refused before anything is sent. */
    @Test
    fun paymentPasswordsMustMatch() {
        val screen = openPasscode(verifiedUser())
        screen.findViewById<EditText>(R.id.et_captcha).setText("000000")
        screen.findViewById<EditText>(R.id.et_passwd).setText("246810")
        screen.findViewById<EditText>(R.id.et_second_passwd).setText("246811")
        screen.findViewById<TextView>(R.id.btn_done).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "两次输入的密码不一致" }
        assertEquals(false, me()["payAuth"].asBoolean)
    }

    /** The wallet's safe-lock switch locks, then unlocks, the balance with the SMS code sent on opening its dialog. */
    @Test
    fun safeLockSwitchLocksAndUnlocksBalance() {
        val phone = walletUser()
        val lock = openWallet().findViewById<CompoundButton>(R.id.sc_safe_lock)
        assertFalse(lock.isChecked)
        switchCoinLock(lock, phone)
        waitUntil { me()["coinLock"].asInt == 1 }
        assertTrue(lock.isChecked)
        switchCoinLock(lock, phone)
        waitUntil { me()["coinLock"].asInt == 0 }
        assertFalse(lock.isChecked)
    }

    /** A wrong code is refused with the server's message; the switch goes back off, the balance stays unlocked. */
    @Test
    fun safeLockRefusesWrongCode() {
        val phone = walletUser()
        val lock = openWallet().findViewById<CompoundButton>(R.id.sc_safe_lock)
        switchCoinLock(lock, phone) { if (it == "000000") "111111" else "000000" }
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(lock.isChecked)
        assertEquals(0, me()["coinLock"].asInt)
    }

    /** Recharge from the wallet: amount 100, the payment method at position method, pay password 123456. */
    private fun recharge(wallet: WalletActivity, method: Int): RechargeActivity {
        wallet.findViewById<View>(R.id.btn_recharge).performClick()
        val recharge = open(RechargeActivity::class.java).get()
        recharge.findViewById<EditText>(R.id.et_other_amount).setText("100")
        recharge.findViewById<View>(R.id.btn_recharge).performClick()
        var dialog: PaymentDialog? = null
        waitUntil { dialog = recharge.supportFragmentManager.fragments.filterIsInstance<PaymentDialog>().firstOrNull(); dialog?.view != null }
        row(dialog!!.binding.methodList, method).findViewById<View>(R.id.content_layout).performClick()
        dialog!!.binding.payButton.performClick()
        enterPayPasscode("123456")
        return recharge
    }

    /**
     * An Alipay top-up creates an unpaid order; only billing's payment credits the balance.
     * On the way, the bound card's row in the top-up screen's payment methods is picked.
     */
    @Test
    fun alipayTopUpStaysUnpaidUntilBillingPays() {
        walletUser()
        bindCard()
        openWallet().findViewById<View>(R.id.btn_recharge).performClick()
        val recharge = open(RechargeActivity::class.java).get()
        // Both lists show: the preset amounts (a tap on 100￥ picks it) and the payment methods.
        val amounts = recharge.findViewById<RecyclerView>(R.id.rv_money)
        val payTypes = recharge.findViewById<RecyclerView>(R.id.rv_pay_type)
        val screen = recharge.findViewById<View>(android.R.id.content)
        waitUntil {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            screen.layout(0, 0, 1080, 1920)
            amounts.childCount == 8 && payTypes.adapter?.itemCount == 3
        }
        row(payTypes, 2).findViewById<View>(R.id.content_layout).performClick()   // 支付宝, 云闪付, then the bound card
        assertEquals(R.drawable.ic_checked, shadowOf(row(payTypes, 2).findViewById<ImageView>(R.id.action_button).drawable).createdFromResId)
        assertFalse(recharge.isFinishing)
        amounts.children.first { it.findViewById<TextView>(R.id.tv_money).text == "100￥" }.findViewById<View>(R.id.ll_content).performClick()
        assertEquals("100￥", recharge.findViewById<TextView>(R.id.second_text_view).text.toString())
        val button = recharge.findViewById<TextView>(R.id.btn_recharge)
        assertTrue(button.isEnabled)
        button.performClick()
        var dialog: PaymentDialog? = null
        waitUntil { dialog = recharge.supportFragmentManager.fragments.filterIsInstance<PaymentDialog>().firstOrNull(); dialog?.view != null }
        row(dialog!!.binding.methodList, 0).findViewById<View>(R.id.content_layout).performClick()   // 支付宝
        dialog!!.binding.payButton.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.pwdEt) != null }
        val logStart = backend.log().size
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.pwdEt).setText("123456")
        waitUntil { backend.log().drop(logStart).any { it.contains("(alipay, 100.00, unpaid)") } }
        val order = backend.log().drop(logStart).first { it.contains("(alipay, 100.00, unpaid)") }.removePrefix("PAY order ").substringBefore(" ")
        // Alipay answered unpaid: the result page says so with Alipay's message.
        val done = follow(TransactionDoneActivity::class.java)
        assertEquals("用户取消充值失败:", done.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals(100.0, me()["money"].asDouble, 0.0)
        assertTrue(backend.markPaid(order))
        assertEquals(200.0, me()["money"].asDouble, 0.0)
    }

    /** Cloud pay (UnionPay) and bank-card quick pay (SandPay cashier page) create unpaid orders; the cashier says unpaid, nothing is credited. */
    @Test
    fun sandPayTopUpsStayUnpaid() {
        walletUser()
        bindCard()
        val wallet = openWallet()
        val cloud = recharge(wallet, 1)   // 支付宝, 云闪付, then the bound card
        waitUntil { cloud.isFinishing }
        assertTrue(backend.log().any { it.contains("(sandpay-cloud, 100.00, unpaid)") })
        val quick = recharge(wallet, 2)
        val cashier = open(WebViewActivity::class.java).get()
        assertTrue(quick.isFinishing)
        val page = shadowOf(cashier.findViewById<WebView>(R.id.web)).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("金额 100.00 元") && page.contains("状态：待支付"))
        assertTrue(backend.log().any { it.contains("(sandpay-h5, 100.00, unpaid)") })
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == TransactionDoneActivity::class.java.name })
        assertEquals(100.0, me()["money"].asDouble, 0.0)
        // Turned while the payment methods show, the top-up screen comes back without them.
        wallet.findViewById<View>(R.id.btn_recharge).performClick()
        val again = open(RechargeActivity::class.java)
        again.get().findViewById<EditText>(R.id.et_other_amount).setText("100")
        again.get().findViewById<View>(R.id.btn_recharge).performClick()
        waitUntil { again.get().supportFragmentManager.fragments.any { it is PaymentDialog } }
        val turned = again.recreate().get()
        waitUntil { turned.supportFragmentManager.fragments.none { it is PaymentDialog } }
    }

    private lateinit var withdrawScreen: ActivityController<WithdrawActivity>

    /** Wallet → 提现: the withdraw screen. */
    private fun openWithdraw(): WithdrawActivity {
        openWallet().findViewById<View>(R.id.btn_withdraw).performClick()
        withdrawScreen = open(WithdrawActivity::class.java)
        return withdrawScreen.get()
    }

    /** On the withdraw screen, taps the method row at position method, then the account row; returns the account screen's intent. */
    private fun accountScreen(withdraw: WithdrawActivity, method: Int): Intent {
        row(withdraw.findViewById(R.id.rv_pay_type), method).findViewById<View>(R.id.content_layout).performClick()
        withdraw.findViewById<View>(R.id.ll_account).performClick()
        return next(AlipayWithhdrawActivity::class.java)
    }

    /**
     * Wallet → 提现: picks the method row, then on the account screen the account shown as account,
     * types the amount and taps 提现; returns the screen once the password dialog is open.
     */
    private fun startWithdraw(method: Int, account: String, amount: String): Pair<WithdrawActivity, PasswdWithDrawDialog> {
        val withdraw = openWithdraw()
        val pick = accountScreen(withdraw, method)
        val picker = open(AlipayWithhdrawActivity::class.java, pick).get()
        waitUntil { composeShows(account) }
        compose.onNodeWithText(account).performClick()
        compose.onNodeWithText("确认").performClick()
        waitUntil { picker.isFinishing }
        shadowOf(withdraw).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(account, withdraw.findViewById<TextView>(R.id.tv_account).text.toString())
        withdraw.findViewById<EditText>(R.id.et_amount).setText(amount)
        withdraw.findViewById<View>(R.id.btn_withdraw).performClick()
        var dialog: PasswdWithDrawDialog? = null
        waitUntil { dialog = withdraw.supportFragmentManager.fragments.filterIsInstance<PasswdWithDrawDialog>().firstOrNull(); dialog?.view != null }
        return withdraw to dialog!!
    }

    private fun typeWithdrawPassword(dialog: PasswdWithDrawDialog, pass: String) =
        dialog.requireView().findViewById<EditText>(R.id.et_passwd).setText(pass)

    private fun saveAlipayAccount() {
        val settings = instance<Settings>()
        settings.edit { putStringSet(settings.alipays.key, setOf("张三 zs@example.com")) }
    }

    /** 提现 to a saved Alipay account: the password dialog shows the amount and terms; the backend takes 30 and the result page says 提现成功. */
    @Test
    fun withdrawToAlipay() {
        walletUser()
        saveAlipayAccount()
        val (withdraw, dialog) = startWithdraw(0, "zs@example.com", "30")
        assertEquals("30.00", dialog.requireView().findViewById<TextView>(R.id.tv_amount).text.toString())
        typeWithdrawPassword(dialog, "123456")
        val done = open(TransactionDoneActivity::class.java).get()
        assertEquals("提现成功", done.findViewById<TextView>(R.id.tv_status).text.toString())
        assertTrue(withdraw.isFinishing)
        assertEquals(70.0, me()["money"].asDouble, 0.0)
        assertTrue(backend.log().any { it.startsWith("WITHDRAW 30.00") && it.contains("支付宝(zs@example.com)") })
    }

    /** An amount above the balance is refused with the server's 余额不足; nothing is taken. */
    @Test
    fun withdrawAboveBalanceIsRefused() {
        walletUser()
        saveAlipayAccount()
        val (withdraw, dialog) = startWithdraw(0, "zs@example.com", "500")
        typeWithdrawPassword(dialog, "123456")
        waitUntil { ShadowToast.getTextOfLatestToast() == "余额不足" }
        assertFalse(withdraw.isFinishing)
        assertEquals(100.0, me()["money"].asDouble, 0.0)
        // Switching to 银行卡 drops the Alipay account; 提现 waits for a card.
        row(withdraw.findViewById(R.id.rv_pay_type), 1).findViewById<View>(R.id.content_layout).performClick()
        assertEquals("选择账户", withdraw.findViewById<TextView>(R.id.tv_account).text.toString())
        assertFalse(withdraw.findViewById<View>(R.id.btn_withdraw).isEnabled)
    }

    /** 提现 to a bound bank card chosen on the account screen: the backend takes 30 and records it against the card. */
    @Test
    fun withdrawToBankCard() {
        walletUser()
        bindCard()
        val (withdraw, dialog) = startWithdraw(1, card, "30")
        typeWithdrawPassword(dialog, "123456")
        val done = open(TransactionDoneActivity::class.java).get()
        assertEquals("提现成功", done.findViewById<TextView>(R.id.tv_status).text.toString())
        assertTrue(withdraw.isFinishing)
        assertEquals(70.0, me()["money"].asDouble, 0.0)
        assertTrue(backend.log().any { it.startsWith("WITHDRAW 30.00") && it.contains("银行卡(0123)") })
    }

    /** A wrong pay password is refused with the server's message; the balance stays. */
    @Test
    fun withdrawWithWrongPayPasswordIsRefused() {
        walletUser()
        bindCard()
        val (withdraw, dialog) = startWithdraw(1, card, "30")
        typeWithdrawPassword(dialog, "654321")
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付密码错误" }
        assertFalse(withdraw.isFinishing)
        assertEquals(100.0, me()["money"].asDouble, 0.0)
        // Turned while the password dialog is open again, the screen comes back without it.
        withdraw.findViewById<View>(R.id.btn_withdraw).performClick()
        waitUntil { withdraw.supportFragmentManager.fragments.any { it is PasswdWithDrawDialog } }
        val turned = withdrawScreen.recreate().get()
        waitUntil { turned.supportFragmentManager.fragments.none { it is PasswdWithDrawDialog } }
    }

    /** 银行卡 lists the bound cards; "+" binds one with the pay password, and delete unbinds it with the pay password. */
    @Test
    fun bankCardsAddListAndDelete() {
        walletUser()
        openWallet().findViewById<View>(R.id.btn_cards).performClick()
        val cardsScreen = open(CardsActivity::class.java)
        val cards = cardsScreen.get()
        cards.findViewById<View>(R.id.iv_action).performClick()
        val add = open(AlipayWithdrawNewActivity::class.java).get()
        waitUntil { composeShows("添加银行卡") }
        typeInto("姓名", "张三")
        typeInto("账号", card)
        typeInto("身份证号", idNo)
        typeInto("手机号", "13912345678")
        compose.onNodeWithText("确定").performClick()
        enterPayPasscode("123456")
        waitUntil { add.isFinishing }
        cardsScreen.pause().resume()
        val list = cards.findViewById<RecyclerView>(R.id.rv_cards)
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals(card, row(list, 0).findViewById<TextView>(R.id.tv_id).text.toString())
        assertEquals("张三", row(list, 0).findViewById<TextView>(R.id.tv_bank).text.toString())
        row(list, 0).findViewById<View>(R.id.btn_delete).performClick()
        enterPayPasscode("123456")
        waitUntil { list.adapter?.itemCount == 0 }
        assertEquals(0, post("/api/sandPay/card/list", "{}", token)["data"].asJsonArray.size())
        // Once the session has ended, the answer has no list: the screen stays and shows none.
        post("/api/user/logout", "{}", token)
        cardsScreen.pause().resume()
        val settled = System.currentTimeMillis() + 500
        waitUntil { System.currentTimeMillis() > settled }
        assertFalse(cards.isFinishing)
        assertEquals(0, list.adapter?.itemCount)
    }

    /**
     * The withdraw screen's card picker adds a card through 添加银行卡 (whose link shows the
     * supported banks), then lists and returns it; the card's detail screen masks its number.
     */
    @Test
    fun cardPickerAddsCardAndShowsSupportedBanks() {
        walletUser()
        val withdraw = openWithdraw()
        // With 银行卡 chosen, the card picked here takes its row.
        row(withdraw.findViewById(R.id.rv_pay_type), 1).findViewById<View>(R.id.content_layout).performClick()
        withdraw.findViewById<View>(R.id.tv_show_more).performClick()
        val pick = next(SelectBankCardsActivity::class.java)
        val pickerScreen = open(SelectBankCardsActivity::class.java, pick)
        val picker = pickerScreen.get()
        assertEquals("选择提现方式", picker.findViewById<TextView>(R.id.tv_title).text.toString())
        val list = picker.findViewById<RecyclerView>(R.id.recycler_view3)
        row(list, 0).performClick()   // only the add row
        val add = open(CardAddActivity::class.java).get()
        add.findViewById<View>(R.id.tv_supported_banks).performClick()
        val banks = open(SupportedBanksActivity::class.java).get()
        assertEquals("银行支付额度", banks.findViewById<TextView>(R.id.tv_title).text.toString())
        add.findViewById<EditText>(R.id.et_card_no).setText(card)
        add.findViewById<EditText>(R.id.et_phone).setText("13912345678")
        add.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        assertTrue(add.findViewById<View>(R.id.btn_next).isEnabled)
        add.findViewById<View>(R.id.btn_next).performClick()
        enterPayPasscode("123456")
        waitUntil { ShadowToast.getTextOfLatestToast() == "绑定成功" && add.isFinishing }
        pickerScreen.pause().resume()
        waitUntil { list.adapter?.itemCount == 2 }
        row(list, 0).performClick()
        assertTrue(picker.isFinishing)
        val picked = shadowOf(picker).resultIntent.getSerializableExtra("result") as RespSandCard
        assertEquals(card, picked.cardNo)
        shadowOf(withdraw).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitUntil { row(withdraw.findViewById(R.id.rv_pay_type), 1).findViewById<TextView>(R.id.label_text).text == card }
        // No screen opens the detail; it is started with the card as its "card" extra.
        val detail = open(CardDetailActivity::class.java, Intent(app, CardDetailActivity::class.java).putExtra("card", picked)).get()
        assertEquals("中国工商银行", detail.findViewById<TextView>(R.id.tv_bank).text.toString())
        assertEquals("**** **** **** 0123", detail.findViewById<TextView>(R.id.tv_card_no).text.toString())
    }

    /** 新增支付宝 on the account screen binds an Alipay account: it is kept on the device, listed and handed back chosen. */
    @Test
    fun bindAlipayAccount() {
        walletUser()
        val picker = open(AlipayWithhdrawActivity::class.java, accountScreen(openWithdraw(), 0)).get()
        waitUntil { composeShows("新增支付宝") }
        compose.onNodeWithText("新增支付宝").performClick()
        val addIntent = next(AlipayWithdrawNewActivity::class.java)
        val add = open(AlipayWithdrawNewActivity::class.java, addIntent).get()
        waitUntil { composeShows("添加支付宝账户") }
        typeInto("姓名", "张三")
        typeInto("账号", "zs@example.com")
        compose.onNodeWithText("确定").performClick()
        waitUntil { add.isFinishing }
        shadowOf(picker).receiveResult(addIntent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        waitUntil { composeShows("zs@example.com") }
        compose.onNodeWithText("确认").performClick()
        waitUntil { picker.isFinishing }
        val chosen = shadowOf(picker).resultIntent.getSerializableExtra("result") as RespSandCard
        assertEquals("zs@example.com", chosen.cardNo)
        assertEquals("张三", chosen.name)
        assertEquals(setOf("张三 zs@example.com"), instance<Settings>().alipays.get())
    }

    /** 交易明细 lists this month's bills and opens one bill's detail; another month lists none. */
    @Test
    fun billsByMonthAndDetail() {
        walletUser()
        post("/api/pay/alipayToUser", """{"identity":"zs@example.com","transAmount":"30","name":"张三","payPass":"123456"}""", token)
        val wallet = openWallet("70.00")
        wallet.findViewById<View>(R.id.tv_action).performClick()
        val bills = open(BillActivity::class.java).get()
        val now = Calendar.getInstance()
        assertEquals("${now.get(Calendar.YEAR)}-${now.get(Calendar.MONTH) + 1}", bills.findViewById<TextView>(R.id.chip).text.toString())
        val list = bills.findViewById<RecyclerView>(R.id.rv_transactions)
        waitUntil { list.adapter?.itemCount == 2 }
        assertEquals("提现到支付宝(zs@example.com)", row(list, 0).findViewById<TextView>(R.id.trans_type).text.toString())
        assertEquals("充值(alipay)", row(list, 1).findViewById<TextView>(R.id.trans_type).text.toString())
        row(list, 1).performClick()
        val detailIntent = next(BillDetailActivity::class.java)
        open(BillDetailActivity::class.java, detailIntent)
        waitUntil { composeShows("充值(alipay)") }
        assertTrue(composeShows("充值时间") && composeShows("剩余余额") && composeShows("100.0"))
        // TransactionDetailActivity has no caller; it reads the same "bid" extra.
        val transaction = open(TransactionDetailActivity::class.java,
            Intent(app, TransactionDetailActivity::class.java).putExtra("bid", detailIntent.getIntExtra("bid", 0))).get()
        waitUntil { transaction.findViewById<TextView>(R.id.tv_transfer_note).text.toString() == "充值(alipay)" }
        assertEquals("100.0", transaction.findViewById<TextView>(R.id.tv_money).text.toString())

        // The 提现 chip, confirmed, leaves the withdrawal alone.
        bills.findViewById<View>(R.id.bill_chip_2).performClick()
        bills.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil { list.adapter?.itemCount == 1 }
        assertEquals("提现到支付宝(zs@example.com)", row(list, 0).findViewById<TextView>(R.id.trans_type).text.toString())

        bills.findViewById<View>(R.id.chip).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val picker = bills.supportFragmentManager.findFragmentByTag("month_year") as MonthYearPickerDialog
        val earlier = (now.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        picker.binding.pickerYear.value = earlier.get(Calendar.YEAR)
        picker.binding.pickerMonth.value = earlier.get(Calendar.MONTH)
        val logStart = backend.log().size
        (picker.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { bills.findViewById<TextView>(R.id.chip).text.toString() == "${earlier.get(Calendar.YEAR)}-${earlier.get(Calendar.MONTH) + 1}" }
        // The list is loaded again for that month; unfiltered, both bills would show again.
        val end = System.currentTimeMillis() + 1500
        waitUntil { System.currentTimeMillis() > end }
        assertEquals(0, list.adapter!!.itemCount)
        // Paging ends with the empty month's answer instead of asking for page after page.
        assertEquals(1, backend.log().drop(logStart).count { it.startsWith("BILLS page") })
    }
}
