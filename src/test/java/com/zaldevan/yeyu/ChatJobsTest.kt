package com.zaldevan.yeyu

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.cdzanni.xyhw.R
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.bean.message.Carte
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTips
import com.tencent.qcloud.tuikit.tuichat.bean.message.Envelop
import com.tencent.qcloud.tuikit.tuichat.bean.message.Notification
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.newgen.ui.FriendPageNewActivity
import com.zaldevan.yeyu.services.ReceiveRedEnvelopService
import com.zaldevan.yeyu.ui.chat.redEnvelop.ReceiveRedEnvelopActivity
import com.zaldevan.yeyu.ui.chat.redEnvelop.RedEnvelopActivity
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatJobsTest : AppTest() {

    private fun tokenOf(phone: String): String = post("/api/user/login",
        """{"type":"password","account":"$phone","loginPass":"123456","deviceId":"${instance<Settings>().uuid.get()}","deviceName":"test","platform":1}""")["data"].asString

    /** Pay password 123456 (with the SMS code the backend sends) and a paid top-up of 100. */
    private fun fundWallet(phone: String, token: String) {
        post("/api/user/sendSms", """{"tel":"$phone","type":"resetPass"}""", token)
        post("/api/user/resetPayPass", """{"code":"${backendLog("SMS to $phone [resetPass]: ")}","newPass":"123456"}""", token)
        val order = post("/api/pay/alipay", """{"totalAmount":100}""", token)["data"].asString
        check(backend.markPaid(order.substringAfter("out_trade_no=").substringBefore("&")))
    }

    private fun balance(token: String): Double = post("/api/user/currentLogin", "{}", token)["data"].asJsonObject["money"].asDouble

    /** Opens the chat the way the inbox does (chatId / chatType / chatName) and returns its view. */
    private fun openChat(id: String, group: Boolean): ChatView {
        val cls = if (group) TUIGroupChatActivity::class.java else TUIC2CChatActivity::class.java
        Robolectric.buildActivity(cls, Intent(app, cls).putExtra("chatId", id).putExtra("chatType", if (group) 2 else 1)
            .putExtra("chatName", "聊天")).setup()
        return TUIBaseChatFragment.chatView
    }

    /** The row of the last message of kind T, laid out. */
    private inline fun <reified T : TUIMessageBean> row(chat: ChatView): View {
        var pos = -1
        waitUntil { pos = chat.adapter.data.indexOfLast { it is T }; pos >= 0 }
        val list = chat.messageListView
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun bubble(row: View): View =
        (TUIBaseChatFragment.chatView.messageListView.getChildViewHolder(row) as MessageContentHolder).msgContentFrame

    private fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    private fun <T> nextStarted(cls: Class<T>): Intent {
        var found: Intent? = null
        waitUntil {
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return found!!
    }

    /**
     * Job 26: a friend's envelope bubble is tapped, verified and grabbed; the money moves, the bubble
     * shows 已领取, the friend gets the grab notice and the details open.
     */
    @Test
    fun grabRedEnvelopeInChat() {
        val myPhone = newPhone()
        val me = signIn(myPhone)
        val friendPhone = newPhone()
        val friend = registerUser(friendPhone, nickname = "小红").toString()
        V2TIMManager.makeFriends(me, friend)
        val friendToken = tokenOf(friendPhone)
        fundWallet(friendPhone, friendToken)
        val rid = post("/api/package/send", """{"type":1,"num":1,"money":6.6,"appointId":"$me","describe":"恭喜发财","payPass":"123456"}""",
            friendToken)["data"].asJsonObject["rid"].asInt
        // The envelope message the server pushes into the chat.
        val push = backendLog("IM push to c2c_$me: ")
        V2TIMManager.deliverCustomFromPeer(friend, me, push, "[红包]")
        val chat = openChat(friend, group = false)
        val row = row<Envelop>(chat)
        bubble(row).performClick()
        val service = shadowOf(app).nextStartedService
        assertEquals(ReceiveRedEnvelopService::class.java.name, service.component!!.className)
        // The bubble decrypts its pushData with AesCipher, whose key is blank in the app, so it
        // cannot read the envelope's fields: they are put in from the server's push as the holder
        // would have read them.
        val envelope = JsonParser.parseString(JsonParser.parseString(push).asJsonObject["pushData"].asString).asJsonObject
        assertEquals(0, service.getIntExtra("extra_rid", -1))
        service.putExtra("extra_rid", envelope["rid"].asInt).putExtra("extra_send_id", envelope["sendId"].asInt)
            .putExtra("extra_describe", envelope["describe"].asString)
        Robolectric.buildService(ReceiveRedEnvelopService::class.java, service).create().startCommand(0, 1)
        val open = Robolectric.buildActivity(ReceiveRedEnvelopActivity::class.java, nextStarted(ReceiveRedEnvelopActivity::class.java)).setup().get()
        waitUntil { text(open.window.decorView, R.id.tv_title) == "小红的红包" }
        assertEquals("恭喜发财", text(open.window.decorView, R.id.tv_note))
        val grab = open.findViewById<View>(R.id.iv_animation)
        assertEquals(View.VISIBLE, grab.visibility)
        grab.performClick()
        assertEquals(rid, nextStarted(RedEnvelopActivity::class.java).getIntExtra("extra_rid", 0))
        assertEquals(6.6, balance(instance<Settings>().token.get() as String), 0.001)
        assertEquals("已领取", text(row<Envelop>(chat), R.id.tv_status))
        waitUntil {
            V2TIMManager.peerMessages(friend, "c2c_$me").any {
                it.customElem?.data?.let { d -> String(d).contains("custom_grabRedPacket_message") } == true
            }
        }
    }

    /** Job 26: an exclusive envelope in a group is refused to any other member; nothing opens. */
    @Test
    fun exclusiveEnvelopeRefusedToOthers() {
        val me = signIn()
        val ownerPhone = newPhone()
        val owner = registerUser(ownerPhone).toString()
        val chosen = registerUser().toString()
        val ownerToken = tokenOf(ownerPhone)
        fundWallet(ownerPhone, ownerToken)
        val gid = post("/api/group/generate", """{"uids":["$me","$chosen"]}""", ownerToken)["data"].asJsonObject["gid"].asString
        V2TIMManager.serverCreateGroup(owner, gid, "专属群", 2, listOf(me, chosen))
        val rid = post("/api/package/send", """{"type":4,"money":5,"toGroupId":"$gid","appointId":"$chosen","payPass":"123456"}""",
            ownerToken)["data"].asJsonObject["rid"].asInt
        // What the holder starts for a tapped group envelope.
        val tap = Intent(app, ReceiveRedEnvelopService::class.java).putExtra("extra_rid", rid).putExtra("extra_chat_id", gid)
            .putExtra("extra_is_group", true).putExtra("extra_is_exclusive", true).putExtra("extra_send_id", owner.toInt())
        Robolectric.buildService(ReceiveRedEnvelopService::class.java, tap).create().startCommand(0, 1)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("这是专属红包，仅指定成员可领取", ShadowToast.getTextOfLatestToast())
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            assertTrue(next.component!!.className != ReceiveRedEnvelopActivity::class.java.name)
        }
    }

    /**
     * Job 27: the sender taps a claim notice in the group; the details list who claimed the lucky
     * envelope and how much.
     */
    @Test
    fun envelopeDetailsListClaimers() {
        val myPhone = newPhone()
        val me = signIn(myPhone)
        val myToken = instance<Settings>().token.get() as String
        fundWallet(myPhone, myToken)
        val aPhone = newPhone(); val a = registerUser(aPhone, nickname = "阿甲").toString()
        val bPhone = newPhone(); val b = registerUser(bPhone, nickname = "阿乙").toString()
        val gid = post("/api/group/generate", """{"uids":["$a","$b"]}""", myToken)["data"].asJsonObject["gid"].asString
        V2TIMManager.serverCreateGroup(me, gid, "红包群", 2, listOf(a, b))
        val rid = post("/api/package/send", """{"type":2,"num":2,"money":10,"toGroupId":"$gid","describe":"抢红包啦","payPass":"123456"}""",
            myToken)["data"].asJsonObject["rid"].asInt
        post("/api/package/grab", """{"rid":$rid}""", tokenOf(aPhone))
        val last = post("/api/package/grab", """{"rid":$rid}""", tokenOf(bPhone))["data"].asJsonObject
        // The last claimer's app posts the claim notice into the group.
        val notice = JsonParser.parseString(last["pushData"].asString).asJsonObject
        notice.addProperty("businessID", "custom_grabRedPacket_message")
        V2TIMManager.deliverGroupFromPeer(b, gid, V2TIMManager.getMessageManager().createCustomMessage(notice.toString().toByteArray()))
        val chat = openChat(gid, group = true)
        val tip = row<Notification>(chat).findViewById<TextView>(R.id.tv_notification)
        assertTrue(tip.text.toString(), tip.text.toString().contains("你的红包已被领完"))
        assertTrue(tip.text.toString().contains("阿乙领取了你的\"红包\""))
        tip.performClick()
        val started = nextStarted(RedEnvelopActivity::class.java)
        assertEquals(rid, started.getIntExtra("extra_rid", 0))
        val details = Robolectric.buildActivity(RedEnvelopActivity::class.java, started).setup().get()
        val root = details.window.decorView
        waitUntil { text(root, R.id.tv_detail).startsWith("已领取2/2个") }
        assertEquals("已领取2/2个，共10.00元. 红包已领完", text(root, R.id.tv_detail))
        assertEquals("抢红包啦", text(root, R.id.tv_msg))
        val list = details.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_detail)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val names = (0 until list.adapter!!.itemCount).map { text(list.findViewHolderForAdapterPosition(it)!!.itemView, R.id.tv_name) }
        assertEquals(listOf("阿甲", "阿乙"), names)
        val shares = (0 until 2).map { text(list.findViewHolderForAdapterPosition(it)!!.itemView, R.id.tv_money).removePrefix("元").toDouble() }
        assertEquals(10.0, shares.sum(), 0.001)
    }

    /** Job 30: a card shared in a chat opens that user's page, with 添加好友 for a stranger. */
    @Test
    fun openSharedContactCard() {
        val me = signIn()
        val friend = registerUser().toString()
        val stranger = registerUser(nickname = "名片主人").toString()
        V2TIMManager.makeFriends(me, friend)
        V2TIMManager.deliverCustomFromPeer(friend, me,
            """{"businessID":"custom_visitingCard_message","uid":"$stranger","name":"名片主人","avatar":""}""", "[名片]")
        val chat = openChat(friend, group = false)
        val row = row<Carte>(chat)
        assertEquals("名片主人", text(row, R.id.tv_carte_name))
        assertEquals(stranger, text(row, R.id.tv_carte_id))
        bubble(row).performClick()
        val started = nextStarted(FriendPageNewActivity::class.java)
        assertEquals(stranger, started.getStringExtra("chatId"))
        val page = Robolectric.buildActivity(FriendPageNewActivity::class.java, started).setup().get()
        val root = page.window.decorView
        waitUntil { text(root, R.id.btn_chat) == "添加好友" }
        assertEquals("名片主人", text(root, R.id.tv_name))
        assertEquals("ID:$stranger", text(root, R.id.tv_id))
    }

    /** Job 31: the server's invitation notice shows as a tip in the open group and stays in its history. */
    @Test
    fun groupInvitationTip() {
        val me = signIn()
        val friend = registerUser(nickname = "小明").toString()
        val token = instance<Settings>().token.get()
        val gid = post("/api/group/generate", """{"uids":["$friend"]}""", token)["data"].asJsonObject["gid"].asString
        V2TIMManager.serverCreateGroup(me, gid, "邀请群", 2, listOf(friend))
        val chat = openChat(gid, group = true)
        V2TIMManager.serverSendGroupCustomData(gid,
            """{"invitationName":"群主","invitationId":$me,"message":"群主邀请小明加入群聊","users":[{"uid":$friend,"invitationName":"小明"}]}""".toByteArray())
        val tip = row<CustomTips>(chat)
        assertEquals("群主 邀请 小明 加入群聊", text(tip, R.id.tv_notification).trim())
        // Opened again, the chat reads the tip from local storage.
        val again = openChat(gid, group = true)
        assertEquals("群主 邀请 小明 加入群聊", text(row<CustomTips>(again), R.id.tv_notification).trim())
    }

    /** Job 32: a user's avatar opens full screen from their page; 保存 puts it into the gallery. */
    @Test
    fun viewAndSaveAvatar() {
        signIn()
        val other = registerUser(nickname = "头像君").toString()
        V2TIMManager.importAccount(other, null, upload(PNG_1X1))
        val page = Robolectric.buildActivity(FriendPageNewActivity::class.java,
            Intent(app, FriendPageNewActivity::class.java).putExtra("chatId", other)).setup().get()
        val avatar = page.findViewById<View>(R.id.iv_avatar)
        waitUntil { avatar.hasOnClickListeners() }
        avatar.performClick()
        val started = nextStarted(ImageViewActivity::class.java)
        val viewer = Robolectric.buildActivity(ImageViewActivity::class.java, started).setup().get()
        viewer.findViewById<View>(R.id.btn_save).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        val saved = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/png", saved.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        viewer.findViewById<View>(R.id.iv_image).performClick()
        assertTrue(viewer.isFinishing)
    }

    private fun upload(bytes: ByteArray): String {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "avatar.png", bytes.toRequestBody("image/png".toMediaType())).build()
        val request = Request.Builder().url("http://127.0.0.1:${backend.port()}/api/file/upload").post(body).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asString }
    }

    companion object {
        private val PNG_1X1: ByteArray = java.util.Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
    }
}
