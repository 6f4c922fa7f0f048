package com.zaldevan.yeyu

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.zaldevan.yeyu.ui.MainActivity
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.bean.message.Transfer
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.newgen.circle.CircleDetailActivity
import com.zaldevan.yeyu.newgen.circle.CircleDraftActivity
import com.zaldevan.yeyu.ui.chat.transfer.TransactionActivity
import com.zaldevan.yeyu.ui.chat.transfer.TransferActivity
import com.zaldevan.yeyu.ui.orders.OrdersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MomentsOrdersMoneyTest : AppTest() {

    private fun myToken(): String = instance<Settings>().token.get() as String

    /** Pay password 123456 (with the SMS code the backend sends) and a paid top-up of 100. */
    private fun fundWallet(phone: String, token: String) {
        post("/api/user/sendSms", """{"tel":"$phone","type":"resetPass"}""", token)
        post("/api/user/resetPayPass", """{"code":"${backendLog("SMS to $phone [resetPass]: ")}","newPass":"123456"}""", token)
        val order = post("/api/pay/alipay", """{"totalAmount":100}""", token)["data"].asString
        check(backend.markPaid(order.substringAfter("out_trade_no=").substringBefore("&")))
    }

    private fun list(root: android.view.View, id: Int): RecyclerView = root.findViewById(id)

    private fun row(list: RecyclerView, pos: Int, id: Int): TextView {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }

    /** The main screen the splash opened, on its moments tab (tapped in the bottom bar), once the page is in. */
    private fun mainOnMoments() = mainTab(R.id.navigation_contact).also { main ->
        waitUntil { main.findViewById<android.view.View>(R.id.btn_post) != null }
    }

    /** Opens the moments tab and waits for the square feed. */
    private fun openMoments(): RecyclerView {
        val host = mainOnMoments()
        var feed: RecyclerView? = null
        waitUntil {
            feed = host.findViewById(R.id.rv_circle)
            (feed?.adapter?.itemCount ?: 0) > 0
        }
        return feed!!
    }

    /** A public moment shows in the square feed; the like reaches the backend and the count. */
    @Test
    fun feedShowsMomentAndLikes() {
        val posterPhone = newPhone()
        registerUser(posterPhone)
        val posterToken = tokenOf(posterPhone)
        post("/api/circle-friends/add", """{"content":"今天天气不错","imgUrl":[],"power":0}""", posterToken)
        signIn()
        val feed = openMoments()
        assertEquals("今天天气不错", row(feed, 0, R.id.tv_content).text.toString())
        row(feed, 0, R.id.btn_thumb).performClick()
        assertEquals("1 点赞", row(feed, 0, R.id.btn_thumb).text.toString())
        waitUntil {
            post("/api/circle-friends/page/list", """{"page":1,"size":10,"label":0}""", posterToken)["data"]
                .asJsonObject["records"].asJsonArray[0].asJsonObject["fabulousCount"].asInt == 1
        }
    }

    /** A comment typed in the feed's dialog is added to the post. */
    @Test
    fun feedCommentsOnMoment() {
        signIn()
        post("/api/circle-friends/add", """{"content":"我的动态","imgUrl":[],"power":0}""", myToken())
        val feed = openMoments()
        row(feed, 0, R.id.btn_comment).performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        findEdit(dialog.window!!.decorView)!!.setText("沙发")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { row(feed, 0, R.id.btn_comment).text.toString() == "1 评论" }
    }

    /** The post button opens the draft; its text is published and the draft closes. */
    @Test
    fun postMomentFromDraft() {
        val me = signIn()
        val host = mainOnMoments()
        host.findViewById<android.view.View>(R.id.btn_post).performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CircleDraftActivity::class.java.name, started.component!!.className)
        val draft = Robolectric.buildActivity(CircleDraftActivity::class.java, started).setup().get()
        draft.findViewById<EditText>(R.id.et_content).setText("第一条动态")
        // Two pictures, picked one after the other, both go with the post.
        val picture = download("/api/user/qrcode?uid=$me", "moment.png")
        repeat(2) { n ->
            draft.binding.btnImages.performClick()
            shadowOf(draft).receiveResult(shadowOf(draft).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
            waitUntil { draft.binding.rvImages.adapter?.itemCount == n + 1 }
        }
        waitUntil { draft.binding.btnDone.hasOnClickListeners() }
        draft.findViewById<android.view.View>(R.id.btn_done).performClick()
        waitUntil { draft.isFinishing }
        val mine = post("/api/circle-friends/page/list", """{"page":1,"size":10,"label":2}""", myToken())["data"]
            .asJsonObject["records"].asJsonArray
        assertEquals("第一条动态", mine[0].asJsonObject["content"].asString)
        assertEquals(2, mine[0].asJsonObject["imgUrlList"].asJsonArray.size())
    }

    /** Tapping a moment opens its page with the post's comments. */
    @Test
    fun momentPageListsComments() {
        val posterPhone = newPhone()
        registerUser(posterPhone)
        val posterToken = tokenOf(posterPhone)
        post("/api/circle-friends/add", """{"content":"看评论","imgUrl":[],"power":0}""", posterToken)
        val id = post("/api/circle-friends/page/list", """{"page":1,"size":10,"label":2}""", posterToken)["data"]
            .asJsonObject["records"].asJsonArray[0].asJsonObject["circleId"].asInt
        post("/api/circle-friends/comment/add", """{"circleId":"$id","content":"好看"}""", posterToken)
        signIn()
        val feed = openMoments()
        row(feed, 0, R.id.tv_content).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CircleDetailActivity::class.java.name, started.component!!.className)
        val detail = Robolectric.buildActivity(CircleDetailActivity::class.java, started).setup().get()
        assertEquals("看评论", detail.findViewById<TextView>(R.id.tv_content).text.toString())
        val comments = list(detail.window.decorView, R.id.rv_comments)
        waitUntil { (comments.adapter?.itemCount ?: 0) == 1 }
        assertEquals("好看", row(comments, 0, R.id.tv_content).text.toString())
    }

    /** My order shows on the first tab; delete removes it on the backend and in the list. */
    @Test
    fun ordersListAndDelete() {
        val uid = signIn().toInt()
        val oid = backend.addMallOrder(uid, "云南普洱茶", 9.9, 2, 0)
        meTab().findViewById<android.view.View>(R.id.ll_myorder).performClick()   // 全部订单
        // Turned once it is open: the screen is made again with its tabs.
        val orders = Robolectric.buildActivity(OrdersActivity::class.java, started(OrdersActivity::class.java)).setup().recreate().get()
        var rows: RecyclerView? = null
        waitUntil {
            rows = orders.supportFragmentManager.fragments.firstNotNullOfOrNull { f ->
                f.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
            }
            rows != null
        }
        assertEquals("云南普洱茶", row(rows!!, 0, R.id.tv_name).text.toString())
        assertEquals("2x", row(rows!!, 0, R.id.tv_amount).text.toString())
        row(rows!!, 0, R.id.btn_delete).performClick()
        waitUntil { rows!!.adapter!!.itemCount == 0 }
        val left = post("/api/mall/order/list", """{"page":1,"size":10,"status":"0"}""", myToken())["data"]
            .asJsonObject["records"].asJsonArray
        assertTrue(left.none { it.asJsonObject["oid"].asInt == oid })
    }

    private val friendPhone = newPhone()
    private var friend = ""

    /** A new friend of me, 小转: the chat with them → "+" → 转账. */
    private fun transferScreen(me: String): Pair<TUIC2CChatActivity, TransferActivity> {
        friend = registerUser(friendPhone, nickname = "小转").toString()
        V2TIMManager.makeFriends(me, friend)
        val chat = chatWith("小转")
        TUIBaseChatFragment.chatView.moreButton.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // 转账
        return chat to follow(TransferActivity::class.java)
    }

    /** Signs in a user who has verified their real name, set pay password 123456 and holds 100. */
    private fun verifiedUserWithMoney(phone: String = newPhone()): String {
        val uid = signIn(phone)
        val token = myToken()
        val cert = post("/api/userAuth/getFaceAuthToken", """{"idNu":"110101199003070011","realName":"张三"}""", token)["data"].asString
        post("/api/userAuth/getFaceAuthResult", """{"certifyId":"$cert"}""", token)
        fundWallet(phone, token)
        val model = instance<GlobalViewModel>()
        model.init()
        waitUntil { model.user?.realAuth == true }
        return uid
    }

    /** Taps the pay button once the auth state is in, then types the pay password. */
    private fun payWithPassword(button: android.view.View) {
        val model = instance<GlobalViewModel>()
        waitUntil { model.authStateFlow.replayCache.firstOrNull()?.hasPayPass == true }
        button.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.pwdEt).setText("123456")
    }

    private fun balance(): Double =
        post("/api/user/currentLogin", "{}", myToken())["data"].asJsonObject["money"].asDouble

    /**
     * A verified user with a pay password sends 小转 a transfer from their chat; 小转 opens it in the same
     * chat and accepts it.
     */
    @Test
    fun transferToFriend() {
        val myPhone = newPhone()
        val (chat, screen) = transferScreen(verifiedUserWithMoney(myPhone))
        val money = screen.findViewById<EditText>(R.id.et_money)
        // An amount above 2000 with a decimal part is capped at 2000 as well.
        "2000.5".forEach { money.text.insert(money.selectionStart, it.toString()) }
        assertEquals("2000", money.text.toString())
        money.setText("")
        // Typed key by key: the 5 after the dot is the first decimal.
        "12.5".forEach { money.text.insert(money.selectionStart, it.toString()) }
        assertEquals("12.50", money.text.toString())
        payWithPassword(screen.findViewById(R.id.btn_done))
        waitUntil { screen.isFinishing }
        shadowOf(chat).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        assertEquals(87.5, balance(), 0.001)

        startAs(friendPhone)
        waitUntil { TUILogin.getLoginUser() == friend }
        chatWith("用户$myPhone")
        tapBubble(lastMessageRow<Transfer>())
        val transaction = follow(TransactionActivity::class.java)
        val status = transaction.findViewById<TextView>(R.id.tv_status)
        waitUntil { status.text.toString() == "待确认收款" }
        assertEquals("12.50", transaction.findViewById<TextView>(R.id.tv_money).text.toString())
        transaction.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        waitUntil { status.text.toString() == "已收款" }
        assertEquals(12.5, balance(), 0.001)
    }

    /** Without real-name verification the transfer asks for it first. */
    @Test
    fun transferNeedsRealName() {
        val (_, screen) = transferScreen(signIn())
        screen.findViewById<EditText>(R.id.et_money).setText("1")
        screen.findViewById<android.view.View>(R.id.btn_done).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("需要实名认证并设置支付密码"))
    }

    private fun findEdit(v: android.view.View): EditText? {
        if (v is EditText) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findEdit(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(v: android.view.View): List<String> {
        if (v is TextView) return listOf(v.text.toString())
        if (v is android.view.ViewGroup) return (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        return emptyList()
    }
}
