package com.zaldevan.yeyu

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.identity.platform.api.IdentityPlatform
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.ui.authorize.AuthorizeActivity
import com.zaldevan.yeyu.ui.authorize.AuthorizedActivity
import com.zaldevan.yeyu.ui.wallet.WalletActivity
import com.zaldevan.yeyu.ui.wallet.WalletPasscodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletTest : AppTest() {

    private val token get() = instance<Settings>().token.get()!!

    private fun me() = post("/api/user/currentLogin", "{}", token)["data"].asJsonObject

    /** A paid top-up of amount yuan for the signed-in user (created as the recharge screen does, paid by billing). */
    private fun paidTopUp(amount: String) {
        val order = post("/api/pay/alipay", """{"totalAmount":"$amount","type":1,"payPass":""}""", token)["data"].asString
        backend.markPaid(order.substringAfter("out_trade_no=").substringBefore("&"))
    }

    /** Job 84: the wallet shows the balance and the month's transactions. */
    @Test
    fun walletShowsBalanceAndTransactions() {
        signIn()
        paidTopUp("100")
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val balance = wallet.findViewById<TextView>(R.id.tv_balance)
        val list = wallet.findViewById<RecyclerView>(R.id.rv_transactions)
        waitUntil { balance.text == "\u00a5 100.00" && (list.adapter?.itemCount ?: 0) == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("充值(alipay)", row.findViewById<TextView>(R.id.trans_type).text.toString())
        assertEquals("100.0", row.findViewById<TextView>(R.id.trans_amount).text.toString())
    }

    /** Job 85: the payment password is set with the SMS code sent to the user's phone. */
    @Test
    fun setPaymentPasswordWithSmsCode() {
        val phone = newPhone()
        signIn(phone)
        val screen = Robolectric.buildActivity(WalletPasscodeActivity::class.java).setup().get()
        val tvPhone = screen.findViewById<TextView>(R.id.tv_phone)
        waitUntil { tvPhone.text.toString() == "手机号码：$phone" }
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

    /** Job 85 rule: two different passwords are refused before anything is sent. */
    @Test
    fun paymentPasswordsMustMatch() {
        val phone = newPhone()
        signIn(phone)
        val screen = Robolectric.buildActivity(WalletPasscodeActivity::class.java).setup().get()
        waitUntil { screen.findViewById<TextView>(R.id.tv_phone).text.isNotEmpty() }
        screen.findViewById<EditText>(R.id.et_captcha).setText("000000")
        screen.findViewById<EditText>(R.id.et_passwd).setText("246810")
        screen.findViewById<EditText>(R.id.et_second_passwd).setText("246811")
        screen.findViewById<TextView>(R.id.btn_done).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "两次输入的密码不一致" }
        assertEquals(false, me()["payAuth"].asBoolean)
    }

    private fun startAuthorize(): AuthorizeActivity {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val screen = Robolectric.buildActivity(AuthorizeActivity::class.java).setup().get()
        waitUntil { screen.findViewById<EditText>(R.id.et_id) != null }
        screen.findViewById<EditText>(R.id.et_id).setText("110101199003071234")
        screen.findViewById<EditText>(R.id.et_name).setText("张三")
        screen.findViewById<TextView>(R.id.btn_done).performClick()
        waitUntil { screen.findViewById<TextView>(R.id.btn_auth) != null }
        return screen
    }

    /** Job 82: name and ID number, then a passed face check, make the user verified. */
    @Test
    fun realNameCheckVerifiesUser() {
        val screen = startAuthorize()
        IdentityPlatform.setNextResponse(IdentityPlatform.CODE_SUCCESS, "ok")
        screen.findViewById<TextView>(R.id.btn_auth).performClick()
        waitUntil { screen.isFinishing }
        val auth = post("/api/user/currentAuth", "{}", token)["data"].asJsonObject
        assertTrue(auth["realAuth"].asBoolean)
        assertEquals("张三", auth["realName"].asString)
    }

    /** Job 82 rule: a face check that does not pass leaves the user unverified, on the screen. */
    @Test
    fun failedFaceCheckLeavesUserUnverified() {
        val screen = startAuthorize()
        screen.findViewById<TextView>(R.id.btn_auth).performClick()
        // The face check answers at once; its failure message starts with the code, which the
        // app's toast filter keeps off the screen.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(false, screen.isFinishing)
        assertEquals(false, me()["realAuth"].asBoolean)
    }

    /** Job 83: a verified user sees the name and the masked ID number. */
    @Test
    fun verifiedIdentityIsShown() {
        signIn()
        val certify = post("/api/userAuth/getFaceAuthToken",
            """{"realName":"李四","idNu":"110101199003071234","metaInfo":"{}"}""", token)["data"].asString
        post("/api/userAuth/getFaceAuthResult", """{"certifyId":"$certify"}""", token)
        val screen = Robolectric.buildActivity(AuthorizedActivity::class.java).setup().get()
        val name = screen.findViewById<TextView>(R.id.tv_name)
        waitUntil { name.text.toString() == "李四" }
        assertEquals("1101**********1234", screen.findViewById<TextView>(R.id.tv_id).text.toString())
    }
}
