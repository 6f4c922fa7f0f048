package com.zaldevan.yeyu

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.google.android.material.chip.ChipGroup
import com.king.zxing.util.CodeUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIForwardSelectActivity
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.BlackListActivity
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.RemarkActivity
import com.zaldevan.yeyu.ui.contacts.ContactsFragmentC
import com.zaldevan.yeyu.ui.friends.AddFriendActivity
import com.zaldevan.yeyu.ui.friends.AddGroupActivity
import com.zaldevan.yeyu.ui.friends.FindFriendActivity
import com.zaldevan.yeyu.ui.friends.FriendNewActivity
import com.zaldevan.yeyu.ui.friendSettings.UserSettingsActivity
import com.zaldevan.yeyu.ui.inbox.MessagesFragmentC
import com.zaldevan.yeyu.ui.qr.QRActivity
import com.zaldevan.yeyu.ui.qr.ScanActivity
import com.zaldevan.yeyu.ui.support.ReportAbuseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FriendJobsTest : AppTest() {

    /** The screen host started for a result (a launcher's request), of class cls. */
    private fun startedForResult(host: Activity, cls: Class<*>): Intent {
        var found: Intent? = null
        waitUntil { found = found ?: shadowOf(host).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == cls.name }; found != null }
        return found!!
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** The main screen the splash opened, on the bottom bar's item (tapped), once the page's view id exists. */
    private fun main(item: Int, id: Int): MainActivity {
        val main = mainTab(item)
        waitUntil { main.findViewById<View>(id) != null }
        return main
    }

    private fun MainActivity.inbox() = supportFragmentManager.fragments.filterIsInstance<MessagesFragmentC>().first()

    /** The texts shown in view and below it; lists are laid out first. */
    private fun texts(view: View): List<String> {
        if (view is RecyclerView) { view.measure(0, 0); view.layout(0, 0, 1000, 4000) }
        return when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /** view and every view below it. */
    private fun all(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())

    /** The row of the first list in view that shows text. */
    private fun row(view: View, text: String): View {
        val rv = all(view).filterIsInstance<RecyclerView>().first()
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in texts(it) }
    }

    /**
     * A group named name with members, owned by owner, the user logged in on this phone (addOpt: who
     * may join), made as the backend and IM server make it.
     */
    private fun group(owner: String, name: String, vararg members: String, addOpt: Int = V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY): String {
        val token = instance<Settings>().token.get()
        val uids = members.joinToString(",") { "\"$it\"" }
        val gid = post("/api/group/generate", """{"uids":[$uids]}""", token)["data"].asJsonObject["gid"].asString
        V2TIMManager.serverCreateGroup(owner, gid, name, addOpt, members.toList())
        return gid
    }

    /**
     * A new user or group (its id from make, the backend's card parameter key: uid or gid) and the
     * picture of its QR card, one the scanner reads: zxing 3.3.3 misses about one clean code in a
     * hundred, so a card it cannot read is passed over for a new one.
     */
    private fun readableCard(key: String, make: () -> String): Pair<String, Uri> {
        repeat(5) {
            val id = make()
            val card = download("/api/user/qrcode?$key=$id", "card-$key$id.png")
            val bitmap = app.contentResolver.openInputStream(card)!!.use { BitmapFactory.decodeStream(it) }
            if (CodeUtils.parseCode(bitmap) != null) return id to card
        }
        error("no readable card")
    }

    /**
     * 消息 tab → 添加 → 扫一扫 → the scanner's gallery: the user picks picture, and the scanner's
     * result goes back to the main screen, which decodes it.
     */
    private fun scan(picture: Uri) {
        val main = tapAddMenu(R.id.menu_msg_scan)
        val scanRequest = startedForResult(main, ScanActivity::class.java)
        val scan = open(ScanActivity::class.java, scanRequest)
        // The camera gives no frames here: the user picks a saved picture of the card instead.
        shadowOf(scan).clickMenuItem(R.id.scan_gallery)
        val pick = shadowOf(scan).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture))
        waitUntil { scan.isFinishing }
        shadowOf(main).receiveResult(scanRequest, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
    }

    private fun friendInfo(of: String): V2TIMFriendInfoResult {
        var result: V2TIMFriendInfoResult? = null
        V2TIMManager.getFriendshipManager().getFriendsInfo(listOf(of), object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
            override fun onSuccess(t: List<V2TIMFriendInfoResult>) { result = t.first() }
            override fun onError(code: Int, desc: String?) = error("$code $desc")
        })
        waitUntil { result != null }
        return result!!
    }

    private fun conversation(id: String): V2TIMConversation {
        var result: V2TIMConversation? = null
        V2TIMManager.getConversationManager().getConversation(id, object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(t: V2TIMConversation) { result = t }
            override fun onError(code: Int, desc: String?) = error("$code $desc")
        })
        waitUntil { result != null }
        return result!!
    }

    /** The contacts drawer lists friends and groups, badges a new request and opens the new friends; "+" finds a friend. */
    @Test
    fun browseContacts() {
        val me = signIn()
        val friend = registerUser(nickname = "阿甲").toString()
        V2TIMManager.makeFriends(me, friend)
        group(me, "周末群", friend)
        val main = main(R.id.navigation_messages, R.id.friend_list)
        main.findViewById<View>(R.id.btn_contacts).performClick()
        waitUntil { "阿甲" in texts(main.findViewById(R.id.friend_list)) }
        main.findViewById<View>(R.id.tv_bt2).performClick()
        assertEquals(View.GONE, main.findViewById<View>(R.id.layout_list_rl).visibility)
        waitUntil { "周末群" in texts(main.findViewById(R.id.group_list)) }

        // A stranger's request badges the new-friends row; tapping it opens the requests.
        val contacts = main.inbox().childFragmentManager.fragments.filterIsInstance<ContactsFragmentC>().first()
        V2TIMManager.peerAddFriend(registerUser().toString(), me, "你好", "TEL")
        waitUntil { contacts.contactBadge.badgeNumber == 1 }
        main.findViewById<View>(R.id.ll_new_friend).performClick()
        started(FriendNewActivity::class.java)
        assertEquals(0, contacts.contactBadge.badgeNumber)

        main.findViewById<View>(R.id.btn_add).performClick()
        val popup = main.inbox().popupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.menu_msg_new).performClick()
        started(FindFriendActivity::class.java)
        assertFalse(popup.isShowing)
    }

    /** "扫一扫" decodes a QR card picked from the gallery and opens that user's card to add them. */
    @Test
    fun scanQrCardFromGallery() {
        signIn()
        val (other, card) = readableCard("uid") { registerUser(nickname = "扫到的人").toString() }
        scan(card)
        val profile = started(FriendInfoActivity::class.java)
        assertEquals(other, profile.getStringExtra("chatId"))
        assertEquals(2, profile.getIntExtra("source", 0))
        val info = open(FriendInfoActivity::class.java, profile)
        waitUntil { info.findViewById<TextView>(R.id.tv_name).text.toString() == "扫到的人" }
        assertEquals("添加好友", info.findViewById<TextView>(R.id.btn_chat).text.toString())
    }

    /** A scanned group QR code asks to join (the owner approves); scanned again as a member, it opens the group chat. */
    @Test
    fun joinGroupByLink() {
        // The owner makes the group from this phone before I sign in.
        val ownerPhone = newPhone()
        val owner = registerUser(ownerPhone).toString()
        saveLogin(ownerPhone)
        val (gid, card) = readableCard("gid") { group(owner, "读书会", addOpt = V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH) }
        val me = signIn()
        scan(card)
        val join = follow(AddGroupActivity::class.java)
        val button = join.findViewById<TextView>(R.id.btn_add)
        waitUntil { button.text.toString() == "加入该群聊（共1人）" }
        assertEquals("读书会", join.findViewById<TextView>(R.id.tv_name).text.toString())
        button.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已发送请求" }
        assertFalse(me in V2TIMManager.groupMemberIDs(gid))
        assertEquals(0, V2TIMManager.peerHandleGroupApplication(owner, gid, me, true))
        assertTrue(me in V2TIMManager.groupMemberIDs(gid))

        scan(card)
        val again = follow(AddGroupActivity::class.java)
        val chat = started(TUIGroupChatActivity::class.java)
        assertEquals(gid, chat.getStringExtra("chatId"))
        assertEquals("读书会", chat.getStringExtra("chatName"))
        assertTrue(again.isFinishing)
    }

    /** A code the app did not make is refused by the backend; the user is told so. */
    @Test
    fun scanForeignQrIsRefused() {
        signIn()
        val main = tapAddMenu(R.id.menu_msg_scan)
        val scanRequest = startedForResult(main, ScanActivity::class.java)
        shadowOf(main).receiveResult(scanRequest, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "https://example.com/shop"))
        waitUntil { ShadowToast.getTextOfLatestToast() == "无法识别的二维码" }
    }

    /** My QR card shows my name, saves to the phone and is shared as an image to a friend; a group's card shows the group. */
    @Test
    fun myQrCardSaveAndShare() {
        val phone = newPhone()
        val me = signIn(phone)
        val friend = registerUser(nickname = "收图的人").toString()
        V2TIMManager.makeFriends(me, friend)
        V2TIMManager.deliverTextFromPeer(friend, me, "发个名片")
        val main = main(R.id.navigation_profile, R.id.btn_profile_qr)
        main.findViewById<View>(R.id.btn_profile_qr).performClick()
        val qr = open(QRActivity::class.java, started(QRActivity::class.java))
        waitUntil { qr.findViewById<TextView>(R.id.tv_name).text.toString() == "用户$phone" }

        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        qr.findViewById<View>(R.id.btn_save).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存成功!" }
        assertTrue(Environment.getExternalStorageDirectory().listFiles()!!.any { it.name.startsWith("qr-") })

        qr.findViewById<View>(R.id.btn_share).performClick()
        val forwardRequest = startedForResult(qr, TUIForwardSelectActivity::class.java)
        val forward = open(TUIForwardSelectActivity::class.java, forwardRequest)
        waitUntil { "收图的人" in texts(forward.window.decorView) }
        row(forward.window.decorView, "收图的人").performClick()
        all(forward.window.decorView).first { it is TextView && it.text.toString() == "确定" }.performClick()
        shadowOf(qr).receiveResult(forwardRequest, shadowOf(forward).resultCode, shadowOf(forward).resultIntent)
        waitUntil { ShadowToast.getTextOfLatestToast() == "转发成功" }
        assertTrue(V2TIMManager.peerMessages(friend, "c2c_$me").any { it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE })

        // The group's card (group settings "群二维码") names the group.
        group(me, "二维码群", friend)
        val settings = openSettings("二维码群")
        waitUntil { settings.findViewById<View>(R.id.layout_qr).hasOnClickListeners() }
        settings.findViewById<View>(R.id.layout_qr).performClick()
        val groupQr = open(QRActivity::class.java, started(QRActivity::class.java))
        waitUntil { groupQr.findViewById<TextView>(R.id.tv_name).text.toString() == "二维码群" }
    }

    /** A group member's card (from the group's member row) shows name and ID, and offers to add them. */
    @Test
    fun memberProfileCard() {
        val me = signIn()
        val phone = newPhone()
        val member = registerUser(phone, nickname = "群友乙").toString()
        group(me, "资料群", member)
        val settings = openSettings("资料群")
        val members = settings.findViewById<RecyclerView>(R.id.rv_members)
        waitUntil { "群友乙" in texts(members) }
        row(members, "群友乙").performClick()
        val page = open(FriendInfoActivity::class.java, started(FriendInfoActivity::class.java))
        waitUntil { page.findViewById<TextView>(R.id.tv_name).text.toString() == "群友乙" }
        assertEquals("ID:$member", page.findViewById<TextView>(R.id.tv_id).text.toString())
        val add = page.findViewById<TextView>(R.id.btn_chat)
        waitUntil { add.text.toString() == "添加好友" }
        add.performClick()
        assertEquals(member, startedForResult(page, AddFriendActivity::class.java).getStringExtra("chatId"))
    }

    /** A remark set from the friend's card is kept on the friend entry and shown with the name. */
    @Test
    fun setFriendRemark() {
        val me = signIn()
        val friend = registerUser(nickname = "老同学").toString()
        V2TIMManager.makeFriends(me, friend)
        val main = main(R.id.navigation_messages, R.id.friend_list)
        main.findViewById<View>(R.id.btn_contacts).performClick()
        waitUntil { "老同学" in texts(main.findViewById(R.id.friend_list)) }
        row(main.findViewById(R.id.friend_list), "老同学").performClick()
        val info = open(FriendInfoActivity::class.java, started(FriendInfoActivity::class.java))
        waitUntil { info.findViewById<View>(R.id.ll_remark).hasOnClickListeners() }
        info.findViewById<View>(R.id.ll_remark).performClick()
        val request = startedForResult(info, RemarkActivity::class.java)
        val remark = open(RemarkActivity::class.java, request)
        remark.findViewById<TextView>(R.id.et_remark).text = "小王"
        remark.findViewById<View>(R.id.btn_save).performClick()
        waitUntil { remark.isFinishing }
        shadowOf(info).receiveResult(request, shadowOf(remark).resultCode, shadowOf(remark).resultIntent)
        waitUntil { info.findViewById<TextView>(R.id.tv_name).text.toString() == "老同学\t(小王)" }
        assertEquals("小王", friendInfo(friend).friendInfo.friendRemark)
    }

    /** Private-chat settings (from the card's "more") pin and mute the chat, open the report and clear the history. */
    @Test
    fun privateChatSettings() {
        val me = signIn()
        val friend = registerUser(nickname = "常聊的人").toString()
        V2TIMManager.makeFriends(me, friend)
        V2TIMManager.deliverTextFromPeer(friend, me, "在吗")
        // The chat's title settings button ("···") opens them.
        val chat = chatWith("常聊的人")
        all(chat.window.decorView).first { it is TextView && it.text.toString() == "\u00B7\u00B7\u00B7" }.performClick()
        val settings = open(UserSettingsActivity::class.java, started(UserSettingsActivity::class.java))
        waitUntil { settings.findViewById<TextView>(R.id.tv_name).text.toString() == "常聊的人" }
        val top = settings.findViewById<SwitchCompat>(R.id.sw_top)
        val dnd = settings.findViewById<SwitchCompat>(R.id.sw_dnd)
        waitUntil { top.hasOnClickListeners() && dnd.hasOnClickListeners() }
        top.performClick()
        dnd.performClick()
        waitUntil { conversation("c2c_$friend").isPinned && conversation("c2c_$friend").recvOpt == 2 }

        settings.findViewById<View>(R.id.ll_report).performClick()
        val report = started(ReportAbuseActivity::class.java)
        assertEquals("user", report.getStringExtra("extra_target_type"))
        assertEquals(friend, report.getStringExtra("extra_target_id"))

        settings.findViewById<View>(R.id.ll_clear_log).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_save).performClick()
        assertEquals(1, started(MainActivity::class.java).getIntExtra("tab", -1))
        assertTrue(settings.isFinishing)
        var history: List<V2TIMMessage>? = null
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(friend, 20, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { history = t }
            override fun onError(code: Int, desc: String?) = error("$code $desc")
        })
        waitUntil { history != null }
        assertEquals(0, history!!.size)
    }

    /** The me tab's block list shows whom I block; confirming a row takes them off. */
    @Test
    fun blockList() {
        val me = signIn()
        val blocked = registerUser(nickname = "拉黑的人").toString()
        V2TIMManager.makeFriends(me, blocked)
        V2TIMManager.peerSetBlocked(me, blocked, true)
        val main = main(R.id.navigation_profile, R.id.btn_blacklist)
        main.findViewById<View>(R.id.btn_blacklist).performClick()
        val list = open(BlackListActivity::class.java, started(BlackListActivity::class.java))
        waitUntil { "拉黑的人" in texts(list.window.decorView) }
        row(list.window.decorView, "拉黑的人").performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { "拉黑的人" !in texts(list.window.decorView) }
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC, V2TIMManager.deliverTextFromPeer(blocked, me, "放出来了").status)
    }

    /** A report of a user with a category, a text and three pictures reaches the backend; two pictures are not enough. */
    @Test
    fun reportUser() {
        val me = signIn()
        val bad = registerUser(nickname = "骗子").toString()
        V2TIMManager.makeFriends(me, bad)
        // 通讯录 → the friend's page → 举报.
        contactPage("骗子").findViewById<View>(R.id.layout_report).performClick()
        val report = follow(ReportAbuseActivity::class.java)
        val chips = report.findViewById<ChipGroup>(R.id.chip_group)
        waitUntil { report.findViewById<View>(R.id.btn_commit).visibility == View.VISIBLE }
        chips.getChildAt(0).performClick()
        report.findViewById<TextView>(R.id.et).text = "冒充客服骗钱"
        val picture = download("/api/user/qrcode?uid=$bad", "shot.png")
        val uploads = { backend.log().count { it.startsWith("UPLOAD ") && " report.jpg " in it } }
        val before = uploads()
        fun addPicture(n: Int) {
            report.findViewById<RecyclerView>(R.id.rv).let { rv -> rv.measure(0, 0); rv.layout(0, 0, 1000, 4000); rv.getChildAt(rv.childCount - 1) }.performClick()
            val pick = shadowOf(report).nextStartedActivityForResult.intent
            shadowOf(report).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture))
            // The upload's answer reaches the screen just after the backend stored the picture.
            waitUntil { uploads() == before + n }
            Thread.sleep(300)
            waitUntil { report.findViewById<View>(R.id.btn_commit).isEnabled }
            assertTrue(report.findViewById<TextView>(R.id.tv_img_num).text.contains("已上传${n}张"))
        }
        addPicture(1)
        addPicture(2)
        report.findViewById<View>(R.id.btn_commit).performClick()
        assertEquals("至少上传3张图片", ShadowToast.getTextOfLatestToast())
        addPicture(3)
        report.findViewById<View>(R.id.btn_commit).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        assertEquals("user $bad: 冒充客服骗钱", backendLog("REPORT "))
        // The screen closes shortly after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(report.isFinishing)
    }
}
