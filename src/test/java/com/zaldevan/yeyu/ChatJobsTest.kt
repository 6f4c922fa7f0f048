/*
 * Robolectric tests that drive the app's chat screens against a local backend and an in-process IM
 * server. They cover red envelopes sent to a friend and in a group, shared contact cards, group
 * invitation tips and saving an avatar. `openChat` records the chat activity in `chatScreen`, and
 * `sendEnvelope` uses it as the screen that started the send screen and gets its result, so a chat
 * must be opened before any envelope is sent. Envelopes are then found with `envelope`, claimed
 * with `grab`, which starts the checking service and the open screen by hand, and read back with
 * `claimers` on the details screen.
 */
package com.zaldevan.yeyu

import android.app.Activity
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.bean.message.Carte
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTips
import com.tencent.qcloud.tuikit.tuichat.bean.message.Envelop
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.newgen.ui.FriendPageNewActivity
import com.zaldevan.yeyu.newgen.ui.GroupPickActivity
import com.zaldevan.yeyu.services.ReceiveRedEnvelopService
import com.zaldevan.yeyu.ui.chat.redEnvelop.ReceiveRedEnvelopActivity
import com.zaldevan.yeyu.ui.chat.redEnvelop.RedEnvelopActivity
import com.zaldevan.yeyu.ui.chat.redEnvelop.SendRedEnvelopActivity
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
class ChatJobsTest : GroupAppTest() {

    /** The signed-in user verifies their real name, sets pay password 123456 (with the SMS code the backend sends) and tops up 100. */
    private fun verifyAndFund(phone: String) {
        // One token is read at the start, so every request below acts for the user signed in when
        // this runs.
        val token = token()
        // The face-auth call returns a certify id in data, and the result call needs that id to
        // complete the real-name step.
        val cert = post("/api/userAuth/getFaceAuthToken", """{"idNu":"110101199003070011","realName":"张三"}""", token)["data"].asString
        post("/api/userAuth/getFaceAuthResult", """{"certifyId":"$cert"}""", token)
        post("/api/user/sendSms", """{"tel":"$phone","type":"resetPass"}""", token)
        // The SMS code is read from the backend's log line written by the sendSms call above, so
        // that call must come first.
        post("/api/user/resetPayPass", """{"code":"${backendLog("SMS to $phone [resetPass]: ")}","newPass":"123456"}""", token)
        val order = post("/api/pay/alipay", """{"totalAmount":100}""", token)["data"].asString
        // The order string is cut between "out_trade_no=" and the next "&". For example,
        // "a=1&out_trade_no=X9&b=2" gives "X9". check throws if markPaid returns false, which
        // stops the test before any sends.
        check(backend.markPaid(order.substringAfter("out_trade_no=").substringBefore("&")))
        val model = instance<GlobalViewModel>()
        // init reloads the user from the backend; the wait below holds until that reload reports
        // the real-name flag.
        model.init()
        waitUntil { model.user?.realAuth == true }
    }

    /**
     * Reads the money field of the current user's profile as a Double, for comparison with a
     * tolerance.
     */
    private fun balance(token: String): Double = post("/api/user/currentLogin", "{}", token)["data"].asJsonObject["money"].asDouble

    /** Another user of this phone starts the app and is signed in to IM. */
    private fun switchTo(phone: String, uid: String) {
        startAs(phone)
        // Holds until the IM session belongs to uid, so the chats opened next are that user's.
        waitUntil { TUILogin.getLoginUser() == uid }
    }

    /**
     * Set only by openChat and read by sendEnvelope; calling sendEnvelope before any openChat
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var chatScreen: Activity

    /** Opens the chat with the friend or group named name from the contacts drawer and returns its view. */
    private fun openChat(name: String, group: Boolean): ChatView {
        chatScreen = if (group) groupChat(name) else chatWith(name)
        // The view is read from a static field on TUIBaseChatFragment, not from chatScreen.
        return TUIBaseChatFragment.chatView
    }

    /** The envelope bubble's row whose label reads type (普通红包 / 运气红包 / 专属红包). */
    private fun envelope(chat: ChatView, type: String): View {
        var found: View? = null
        // Every poll rescans all rows. Rows without a tv_type view give null and never match. When
        // several envelopes share a label, the lowest position wins.
        waitUntil {
            found = (0 until chat.messageListView.count()).map { chat.messageListView.row(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_type)?.text?.toString() == type }
            found != null
        }
        // found is non-null once waitUntil returns, because the loop ends only on a match.
        return found!!
    }

    private fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    /**
     * In the open chat: "+" → 红包, then on the envelope screen the mode's tab (groups), the money,
     * the count or the chosen member and the note; 发送 and pay password 123456.
     */
    private fun sendEnvelope(chat: ChatView, money: String, note: String, tab: Int? = null, count: String? = null, member: String? = null) {
        chat.moreButton.performClick()
        // The first item of the "+" dialog is the one taken as 红包.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0) // 红包
        val ask = askedBy(chatScreen)
        // The send screen is built from the intent the chat screen started, so the result can
        // later be passed back with answer.
        val screen = Robolectric.buildActivity(SendRedEnvelopActivity::class.java, ask).setup().get()
        // A null tab leaves the screen's default mode, which the one-to-one send relies on.
        tab?.let { screen.binding.tabMode.getTabAt(it)!!.view.performClick() }
        screen.binding.etMoney.setText(money)
        count?.let { screen.binding.etAmount.setText(it) }
        member?.let {
            screen.binding.layoutUser.performClick()
            val pickAsk = askedBy(screen)
            val pick = Robolectric.buildActivity(GroupPickActivity::class.java, pickAsk).setup().get()
            val list = pick.findViewById<RecyclerView>(R.id.rv)
            // Holds until the member's name is listed, because the pick list fills asynchronously.
            waitUntil { it in list.names() }
            // The row index is the name's position in names(), and that row's checkbox is what
            // gets ticked.
            list.row(list.names().indexOf(it)).findViewById<View>(R.id.cb).performClick()
            pick.findViewById<TextView>(R.id.tv_action).performClick() // 确定
            // Hands the picker's result back to the send screen, as the system would after the
            // picker finishes.
            answer(screen, pickAsk, pick)
        }
        screen.binding.etNote.setText(note)
        // Holds until the view model's most recent auth state reports a pay password, which
        // verifyAndFund set.
        waitUntil { instance<GlobalViewModel>().authStateFlow.replayCache.firstOrNull()?.hasPayPass == true }
        screen.binding.btnSend.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Only the password text is set here; the wait below relies on the screen finishing after
        // that with no further tap.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.pwdEt).setText("123456")
        waitUntil { screen.isFinishing }
        // Passes the finished send screen's result back to the chat screen that asked for it.
        answer(chatScreen, ask, screen)
    }

    /** Taps the envelope bubble; the service the app starts checks the envelope. */
    private fun tap(envelopeRow: View) {
        tapBubble(envelopeRow)
        // The bubble tap starts a service rather than a screen. Robolectric records the start but
        // does not run it, so the service is built and started here with start id 1.
        val service = shadowOf(app).nextStartedService
        Robolectric.buildService(ReceiveRedEnvelopService::class.java, service).create().startCommand(0, 1)
    }

    /** Taps the envelope, opens it and grabs it; returns the details screen that follows. */
    private fun grab(envelopeRow: View): RedEnvelopActivity {
        tap(envelopeRow)
        // started() gives the intent for the open screen, and that intent builds the screen.
        val open = Robolectric.buildActivity(ReceiveRedEnvelopActivity::class.java, started(ReceiveRedEnvelopActivity::class.java)).setup().get()
        val grab = open.findViewById<View>(R.id.iv_animation)
        // The open screen must offer the grab control. A refused envelope is therefore checked
        // through tap alone, never through grab.
        assertEquals(View.VISIBLE, grab.visibility)
        grab.performClick()
        return Robolectric.buildActivity(RedEnvelopActivity::class.java, started(RedEnvelopActivity::class.java)).setup().get()
    }

    /** The details screen's claimers (name, share), once its list is in. */
    private fun claimers(details: RedEnvelopActivity, count: Int): List<Pair<String, Double>> {
        val list = details.findViewById<RecyclerView>(R.id.rv_detail)
        waitUntil { list.count() == count }
        // Each row yields (name, money). The money text has a leading "元" removed before parsing,
        // so "元6.60" gives 6.6.
        return (0 until count).map { list.row(it).let { r -> text(r, R.id.tv_name) to text(r, R.id.tv_money).removePrefix("元").toDouble() } }
    }

    /**
     * One-to-one: I send my friend an envelope from the chat; it shows on both
     * sides; my friend opens and grabs it, the money moves and the details list the claim.
     */
    @Test
    fun envelopeToFriend() {
        val friendPhone = newPhone()
        val friend = registerUser(friendPhone, nickname = "小红").toString()
        val myPhone = newPhone()
        val me = signIn(myPhone)
        // The friendship is made directly on the IM server, so the contacts drawer lists 小红
        // without any request flow.
        V2TIMManager.makeFriends(me, friend)
        verifyAndFund(myPhone)
        val myToken = token()
        val mine = openChat("小红", group = false)
        sendEnvelope(mine, "6.6", "恭喜发财")
        assertEquals("恭喜发财", text(envelope(mine, "普通红包"), R.id.tv_msg))
        assertEquals("6.60元", text(envelope(mine, "普通红包"), R.id.tv_amount))
        // 100 topped up minus 6.6 sent leaves 93.4.
        assertEquals(93.4, balance(myToken), 0.001)

        switchTo(friendPhone, friend)
        // On the friend's side, the chat with me is listed under "用户" followed by my phone.
        val chat = openChat("用户$myPhone", group = false)
        assertEquals("6.60元", text(envelope(chat, "普通红包"), R.id.tv_amount))
        val details = grab(envelope(chat, "普通红包"))
        assertEquals(listOf("小红" to 6.6), claimers(details, 1))
        // The friend started at zero, so the balance equals the 6.6 claimed.
        assertEquals(6.6, balance(token()), 0.001)
        assertEquals("已领取", text(lastMessageRow<Envelop>(chat), R.id.tv_status))
        // The sender's side must receive a custom message carrying the
        // custom_grabRedPacket_message marker after the grab.
        waitUntil { V2TIMManager.peerMessages(me, "c2c_$friend").any { it.customElem?.data?.decodeToString()?.contains("custom_grabRedPacket_message") == true } }
    }

    /**
     * In a group: I send a lucky (10 in 2), a normal (2 × 2) and an exclusive
     * envelope (5 for 阿乙); 阿甲 grabs the lucky one and is refused the exclusive one; 阿乙 grabs
     * all three, and the lucky one's details list both claims.
     */
    @Test
    fun envelopesInGroup() {
        val myPhone = newPhone()
        val me = signIn(myPhone)
        val aPhone = newPhone(); val a = registerUser(aPhone, nickname = "阿甲").toString()
        val bPhone = newPhone(); val b = registerUser(bPhone, nickname = "阿乙").toString()
        verifyAndFund(myPhone)
        val myToken = token()
        val gid = group(me, listOf(a, b), myToken)
        val chat = openChat("测试群", group = true)
        // Tab 0 with a count of 2 sends the lucky envelope; 10 is split between two claimers.
        sendEnvelope(chat, "10", "抢红包啦", tab = 0, count = "2")
        // Tab 1 with a count of 2 sends the normal envelope; the asserts below treat 2 as each
        // share.
        sendEnvelope(chat, "2", "人人有份", tab = 1, count = "2")
        // Tab 2 sends the exclusive envelope; the picked member replaces the count.
        sendEnvelope(chat, "5", "给阿乙", tab = 2, member = "阿乙")
        assertEquals("抢红包啦", text(envelope(chat, "运气红包"), R.id.tv_msg))
        assertEquals("人人有份", text(envelope(chat, "普通红包"), R.id.tv_msg))
        // 100 - 10 - 2×2 - 5 = 81.
        assertEquals(81.0, balance(myToken), 0.001)

        switchTo(aPhone, a)
        val aChat = openChat("测试群", group = true)
        grab(envelope(aChat, "运气红包"))
        val aToken = token()
        // Only tap is used for the exclusive envelope, because the refusal comes as a toast
        // instead of the open screen.
        tap(envelope(aChat, "专属红包"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "这是专属红包，仅指定成员可领取" }

        switchTo(bPhone, b)
        val bChat = openChat("测试群", group = true)
        grab(envelope(bChat, "专属红包"))
        grab(envelope(bChat, "普通红包"))
        // The lucky envelope is grabbed last, so its details show both claims.
        val details = grab(envelope(bChat, "运气红包"))
        waitUntil { text(details.window.decorView, R.id.tv_detail).startsWith("已领取2/2个") }
        val claims = claimers(details, 2)
        // Claimers are listed in claim order: 阿甲 grabbed before 阿乙.
        assertEquals(listOf("阿甲", "阿乙"), claims.map { it.first })
        assertEquals(10.0, claims.sumOf { it.second }, 0.001)
        assertEquals(claims[0].second, balance(aToken), 0.001)
        // 阿乙 holds the lucky share plus 2 and 5 from the other envelopes. For example, if 阿甲 got
        // 3.7, then 阿乙 has 6.3+2+5=13.3.
        assertEquals(claims[1].second + 2 + 5, balance(token()), 0.001)
    }

    /**
     * A card shared in a chat opens that user's page, with 添加好友 for a stranger; the
     * stranger has turned off 可通过名片添加我, so the request through the card is refused.
     */
    @Test
    fun openSharedContactCard() {
        val me = signIn()
        val friend = registerUser(nickname = "好友").toString()
        val strangerPhone = newPhone()
        val stranger = registerUser(strangerPhone, nickname = "名片主人").toString()
        // The stranger turns off adding by card with their own token, before the card is shared.
        post("/api/user/update", """{"cardAdd":"Off"}""", tokenOf(strangerPhone))
        V2TIMManager.makeFriends(me, friend)
        // The card arrives from the friend as a custom message, so it is the chat's last row.
        V2TIMManager.deliverCustomFromPeer(friend, me,
            """{"businessID":"custom_visitingCard_message","uid":"$stranger","name":"名片主人","avatar":""}""", "[名片]")
        val chat = openChat("好友", group = false)
        val row = lastMessageRow<Carte>(chat)
        assertEquals("名片主人", text(row, R.id.tv_carte_name))
        assertEquals(stranger, text(row, R.id.tv_carte_id))
        tapBubble(row)
        val started = started(FriendPageNewActivity::class.java)
        // The profile screen is told whose page to show through the chatId extra.
        assertEquals(stranger, started.getStringExtra("chatId"))
        val page = Robolectric.buildActivity(FriendPageNewActivity::class.java, started).setup().get()
        val root = page.window.decorView
        // Holds until the page has loaded the relationship and shows the add button for a
        // non-friend.
        waitUntil { text(root, R.id.btn_chat) == "添加好友" }
        assertEquals("名片主人", text(root, R.id.tv_name))
        assertEquals("ID:$stranger", text(root, R.id.tv_id))
        page.findViewById<View>(R.id.btn_chat).performClick()
        // Refusal comes from the backend's cardAdd setting, shown as a toast with no new screen.
        assertEquals("不能通过名片添加该用户", ShadowToast.getTextOfLatestToast())
    }

    /** The server's invitation notice shows as a tip in the open group and stays in its history. */
    @Test
    fun groupInvitationTip() {
        val me = signIn()
        val friend = registerUser(nickname = "小明").toString()
        val token = instance<Settings>().token.get()
        // The backend issues the group id first, and the IM group is then created under that same
        // id with add option 2.
        val gid = post("/api/group/generate", """{"uids":["$friend"]}""", token)["data"].asJsonObject["gid"].asString
        V2TIMManager.serverCreateGroup(me, gid, "邀请群", 2, listOf(friend))
        val chat = openChat("邀请群", group = true)
        V2TIMManager.serverSendGroupCustomData(gid,
            """{"invitationName":"群主","invitationId":$me,"message":"群主邀请小明加入群聊","users":[{"uid":$friend,"invitationName":"小明"}]}""".toByteArray())
        val tip = lastMessageRow<CustomTips>(chat)
        // trim drops padding around the rendered text before comparing.
        assertEquals("群主 邀请 小明 加入群聊", text(tip, R.id.tv_notification).trim())
        // Opened again, the chat reads the tip from local storage.
        val again = openChat("邀请群", group = true)
        assertEquals("群主 邀请 小明 加入群聊", text(lastMessageRow<CustomTips>(again), R.id.tv_notification).trim())
    }

    /** A user's avatar opens full screen from their page; 保存 puts it into the gallery. */
    @Test
    fun viewAndSaveAvatar() {
        val me = signIn()
        val friend = registerUser(nickname = "好友").toString()
        V2TIMManager.makeFriends(me, friend)
        val other = registerUser(nickname = "头像君").toString()
        // The other user's IM profile gets the address the backend returned for the uploaded
        // picture as its avatar.
        V2TIMManager.importAccount(other, null, upload(PNG_1X1))
        V2TIMManager.deliverCustomFromPeer(friend, me,
            """{"businessID":"custom_visitingCard_message","uid":"$other","name":"头像君","avatar":""}""", "[名片]")
        val page = cardPage("好友")
        val avatar = page.findViewById<View>(R.id.iv_avatar)
        // Holds until the page attaches a click listener to the avatar, since a click before that
        // does nothing.
        waitUntil { avatar.hasOnClickListeners() }
        avatar.performClick()
        val started = started(ImageViewActivity::class.java)
        val viewer = Robolectric.buildActivity(ImageViewActivity::class.java, started).setup().get()
        viewer.findViewById<View>(R.id.btn_save).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        // The last content-resolver insert is the saved picture; its target and MIME type are
        // checked below.
        val saved = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        viewer.findViewById<View>(R.id.iv_image).performClick()
        // A tap on the full-screen image closes the viewer.
        assertTrue(viewer.isFinishing)
    }

    private fun upload(bytes: ByteArray): String {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "avatar.png", bytes.toRequestBody("image/png".toMediaType())).build()
        val request = Request.Builder().url("http://127.0.0.1:${backend.port()}/api/file/upload").post(body).build()
        // Sends a multipart form with the field "file" to the local backend's upload endpoint and
        // returns the data string of the JSON reply. use closes the response afterwards.
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asString }
    }

    companion object {
        /**
         * The bytes are decoded from Base64 once; upload sends them with the image/png type, and
         * that type is checked in the gallery insert.
         */
        private val PNG_1X1: ByteArray = java.util.Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
    }
}
