/*
 * Robolectric tests drive the signed-in app through inbox-related flows: the mall web tab, the
 * one-time official announcement, message sound and vibration, system-notice lists, search, push
 * registration and group chat state. Each test signs in, seeds users, friends, messages and group
 * state through V2TIMManager and backend calls, opens screens, and then polls with waitUntil or
 * waitFrames until the UI shows the change. The private helpers walk the View tree (find,
 * findView, texts) or the Compose semantics tree (composeTexts) to find widgets and read their
 * text. tapConversation lays out the conversation RecyclerView before it clicks a row, so that the
 * row's view holder exists.
 */
package com.zaldevan.yeyu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter
import com.tencent.qcloud.tuikit.tuisearch.ui.page.SearchMainActivity
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.newgen.sbtx.AnnouncementsActivity
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.home.OfficialAnnouncementDialog
import di.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/**
 * Runs under Robolectric, so Activities, dialogs, the main Looper, the clipboard and system
 * services such as the vibrator are shadows in this process, which the tests inspect directly.
 */
@RunWith(RobolectricTestRunner::class)
class InboxJobsTest : AppTest() {

    /**
     * Returns the first view in pre-order that is a T and passes test. Because T is reified, the
     * is-check works at runtime, and the cast cannot fail because findView returns only a matching
     * view or null.
     */
    private inline fun <reified T : View> find(view: View, crossinline test: (T) -> Boolean = { true }): T? =
        findView(view) { it is T && test(it) } as T?

    private fun findView(view: View, test: (View) -> Boolean): View? {
        // The view itself is checked before its children, so a matching parent is returned ahead
        // of any matching descendant.
        if (test(view)) return view
        // Children are searched in index order and the first hit returns at once. A view that is
        // not a ViewGroup ends the recursion.
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /**
     * Collects the text of every TextView in tree order, hidden ones included. Subclasses such as
     * EditText and Button count as TextView.
     */
    private fun texts(view: View): List<String> {
        if (view is TextView) return listOf(view.text.toString())
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }

    /** The texts a Compose screen shows, from its semantics tree. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun composeTexts(activity: Activity): List<String> {
        // The Compose host view implements ViewRootForTest. The cast throws if the activity's
        // window holds no such view.
        val root = find<View>(activity.window.decorView) { it is ViewRootForTest } as ViewRootForTest
        // Nothing draws here, so the layout a frame would do is asked for, as the Compose test rule does.
        root.measureAndLayoutForTest()
        // Texts are gathered from the unmerged tree, so each text node is reported on its own
        // instead of being merged into its clickable parent.
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            // A node whose Text property holds several strings adds each of them in order.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach { walk(it) }
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /** Like waitUntil, but lets frames (Compose, delayed posts) run as time passes. */
    private fun waitFrames(cond: () -> Boolean) = waitUntil {
        // Each poll moves the main Looper's clock on by 50 ms and runs whatever became due, and
        // only then checks cond.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        cond()
    }

    /** The inbox's conversation list once it shows count rows. */
    private fun conversationList(main: MainActivity, count: Int): RecyclerView {
        // The list is searched again on every poll, because it may be attached or replaced after
        // the tab loads.
        var list: RecyclerView? = null
        waitUntil {
            list = find<RecyclerView>(main.window.decorView) { it.adapter is ConversationListAdapter }
            (list?.adapter?.itemCount ?: 0) == count
        }
        // Callers pass a positive count. With zero, the wait could end before any list is found,
        // and the !! would then throw.
        return list!!
    }

    private fun tapConversation(list: RecyclerView, id: String) {
        // A row matches on either a user ID or a group ID, so the same helper opens a one-to-one
        // chat and a group chat.
        val adapter = list.adapter as ConversationListAdapter
        // If no row matches, pos is -1, findViewHolderForAdapterPosition returns null and the !!
        // below throws.
        val pos = adapter.data.indexOfFirst { it.userID == id || it.groupID == id }
        // The list has no window to size it, so it binds no rows by itself. An explicit measure
        // and a 1000x2000 layout create view holders for the visible positions.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /**
     * Builds a main-frame GET request with a user gesture, so shouldOverrideUrlLoading can be
     * called on the WebViewClient directly. Only the URL varies between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** The mall tab loads the mall page with my token in cookies; alipays: links go to the Alipay app. */
    @Test
    fun mallTabLoadsPageAndHandsAlipayLinksOut() {
        signIn()
        // The token is read after signIn, so the value the app stored is the one the cookie must
        // carry.
        val token = instance<Settings>().token.get()!!
        val main = mainTab(R.id.navigation_home)
        var web: WebView? = null
        // The WebView exists only once the tab's page has been created, so the test polls until it
        // appears.
        waitUntil { web = find<WebView>(main.window.decorView); web != null }
        assertEquals(AppConstants.mallWebUrl, shadowOf(web).lastLoadedUrl)
        // The token must be present as a token= cookie for the mall host.
        assertTrue(CookieManager.getInstance().getCookie("https://mall.vendor-one.example/").contains("token=$token"))

        val client = shadowOf(web).webViewClient
        val pay = "alipays://platformapi/startapp?appId=20000067"
        // A true result means the client handled the link itself instead of letting the WebView
        // load it. The started activity below shows how it handled it.
        assertTrue(client.shouldOverrideUrlLoading(web, request(pay)))
        // An ACTION_VIEW intent with the link as its data lets whichever app claims the scheme
        // open it.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(pay, started.dataString)
        // An ordinary link stays in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://mall.company.example/#/goods/1")))
    }

    /** The main screen pops up the official announcement; once closed it does not show again. */
    @Test
    fun officialAnnouncementShowsOnce() {
        val phone = newPhone()
        signIn(phone)
        mainScreen()
        var dialog: OfficialAnnouncementDialog? = null
        // The dialog appears some time after the main screen starts, so the latest dialog is
        // polled until it is of this type and showing.
        waitUntil { dialog = ShadowDialog.getLatestDialog() as? OfficialAnnouncementDialog; dialog?.isShowing == true }
        val content = dialog!!.findViewById<TextView>(R.id.tv_content).text.toString()
        assertTrue(content, content.contains("验证码"))
        dialog!!.findViewById<View>(R.id.btn_close).performClick()
        assertFalse(dialog!!.isShowing)
        // Closing the dialog stores the content it showed in Settings.announce, and the second
        // launch below runs with that stored value.
        assertEquals(content, instance<Settings>().announce.get())

        // Starting again as the same phone keeps the stored announce value, so a second dialog
        // here would mean that value was not honoured.
        startAs(phone)
        mainScreen()
        // A fixed 1.5 s of wall-clock time gives a second dialog the chance to appear, since
        // waiting for a condition cannot prove that something never happens.
        val end = System.currentTimeMillis() + 1500
        waitUntil { System.currentTimeMillis() > end }
        // getShownDialogs keeps every dialog shown during the test, so a count of exactly one
        // means the first dialog showed and no second one did.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is OfficialAnnouncementDialog })
    }

    /**
     * With the default settings a friend's message plays the app's alert sound and vibrates; with both switched
     * off in 我的 → 设置 nothing happens.
     */
    @Test
    fun messageAlertsFollowSettings() {
        val me = signIn()
        val friend = registerUser().toString()
        V2TIMManager.makeFriends(me, friend)
        val screen = settingsScreen()
        // The shadow vibrator records whether it is vibrating and the duration of the last
        // request.
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        var player: ShadowMediaPlayer? = null
        // The create listener captures the shadow of each MediaPlayer the app creates, so player
        // always holds the newest one.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }

        V2TIMManager.deliverTextFromPeer(friend, me, "在吗")
        waitUntil { player?.state == ShadowMediaPlayer.State.STARTED && vibrator.isVibrating }
        // The sound must come from the app's own raw resource, addressed by an android.resource
        // URI built from the package name and the resource id.
        assertEquals(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.newmsg}"), player!!.dataSource)
        assertEquals(500, vibrator.milliseconds)
        // Time is advanced until the 500 ms vibration has ended, so the later check sees no
        // leftover vibration.
        waitFrames { !vibrator.isVibrating }

        // Each click turns its switch from the default on state to off, and the asserts below read
        // that state back from Settings.
        screen.findViewById<View>(R.id.sw_sound).performClick()
        screen.findViewById<View>(R.id.sw_vibrate).performClick()
        assertFalse(instance<Settings>().sound.get())
        assertFalse(instance<Settings>().vibrate.get())
        // player is cleared, so that any MediaPlayer created for the second message would show up
        // as non-null.
        player = null
        Thread.sleep(1100) // alerts come at most once a second
        V2TIMManager.deliverTextFromPeer(friend, me, "还在吗")
        // Two messages in the friend's c2c conversation show that the second one was delivered and
        // handled. The absent sound and vibration therefore come from the settings and not from
        // timing.
        waitFrames { V2TIMManager.peerMessages(friend, "c2c_$me").size == 2 }
        assertFalse(vibrator.isVibrating)
        assertEquals(null, player)
    }

    /** The inbox opens the assistant's and the payment helper's notices as notice lists. */
    @Test
    fun systemNoticesOpenFromInbox() {
        val me = signIn()
        // The two accounts are imported with display names, which the notice screens show as their
        // titles.
        V2TIMManager.importAccount("66666666", "系统通知", null)
        V2TIMManager.importAccount("88888888", "支付助手", null)
        // Calendar months start at zero, so 10 is November. The value is 2023-11-14 15:30:00 in
        // local time, which is the string asserted on the notice screen.
        val afternoon = java.util.Calendar.getInstance().apply { set(2023, 10, 14, 15, 30, 0) }.timeInMillis
        // Assistant notices carry their date as epoch milliseconds, with a title and content.
        V2TIMManager.deliverTextFromPeer("66666666", me,
            """{"date":$afternoon,"title":"维护公告","content":"今晚零点系统维护"}""")
        // Payment notices carry an amount, a preformatted dateTime and a list of key/value items
        // with a sort order.
        V2TIMManager.deliverTextFromPeer("88888888", me,
            """{"amount":12.5,"content":"收到转账","dateTime":"2024-01-01 10:00:00","item":[{"key":"付款方","sort":1,"value":"张三"}],"title":"转账到账"}""")
        val main = mainScreen()
        val list = conversationList(main, 2)

        tapConversation(list, "66666666")
        // The inbox starts the notice screen through the application context, so the intent is
        // taken from the application's shadow.
        val assistant = shadowOf(app).nextStartedActivity
        assertEquals(AnnouncementsActivity::class.java.name, assistant.component!!.className)
        // The activity is built from the captured Intent, so it receives the extras the inbox put
        // there.
        val notices = Robolectric.buildActivity(AnnouncementsActivity::class.java, assistant).setup().get()
        waitFrames { composeTexts(notices).contains("今晚零点系统维护") }
        // The epoch date is shown formatted as yyyy-MM-dd HH:mm:ss.
        assertTrue(composeTexts(notices).containsAll(listOf("系统通知", "维护公告", "2023-11-14 15:30:00")))
        // A notice that comes while the list is open shows too.
        V2TIMManager.deliverTextFromPeer("66666666", me, """{"date":$afternoon,"title":"升级公告","content":"新版本已发布"}""")
        waitFrames { composeTexts(notices).contains("新版本已发布") }

        tapConversation(list, "88888888")
        // nextStartedActivity removes each intent it returns, so this call yields the payment
        // helper's intent and not the assistant's.
        val payments = Robolectric.buildActivity(AnnouncementsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFrames { composeTexts(payments).contains("转账到账") }
        // The amount 12.5 is shown with two decimals, as 12.50, and each item appears as its key
        // and value.
        assertTrue(composeTexts(payments).containsAll(listOf("支付助手", "收到转账", "12.50", "付款方", "张三")))
    }

    /** The inbox and contacts search boxes open search; a found friend opens the chat. */
    @Test
    fun searchFindsFriendAndOpensChat() {
        val me = signIn()
        val friend = registerUser(nickname = "搜索的好友").toString()
        V2TIMManager.makeFriends(me, friend)
        val main = mainScreen()
        // The search box inside fg_container2 loads later than the screen itself, so the test
        // waits until that box exists.
        waitUntil { main.findViewById<View>(R.id.fg_container2)?.findViewById<View>(R.id.tv_search) != null }
        // The tv_search id is scoped to fg_container2 here. The unscoped lookup two lines below
        // takes the first view with that id in the tree.
        main.findViewById<View>(R.id.fg_container2).findViewById<View>(R.id.tv_search).performClick()
        assertEquals(SearchMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.tv_search).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SearchMainActivity::class.java.name, opened.component!!.className)

        val search = Robolectric.buildActivity(SearchMainActivity::class.java, opened).setup().get()
        // Typing into the first EditText on the search screen starts the query with a prefix of
        // the friend's nickname.
        find<EditText>(search.window.decorView)!!.setText("搜索的")
        val results = find<ListView>(search.window.decorView)!!
        // The search must find exactly one result, the friend, matched by the nickname prefix.
        waitUntil { results.adapter.count == 1 }
        assertEquals("联系人：搜索的好友", results.adapter.getItem(0).toString())
        // performItemClick with a null view and an id of 0 still calls the list's item click
        // listener for position 0.
        results.performItemClick(null, 0, 0)
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, chat.component!!.className)
        // The chat is opened with the friend's user ID in the chatId extra.
        assertEquals(friend, chat.getStringExtra("chatId"))
    }

    /** Login registers for push and the backend pushes to me through that push token. */
    @Test
    fun loginSendsPushTokenToBackend() {
        val phone = newPhone()
        val me = registerUser(phone)
        val settings = instance<Settings>()
        val account = loginScreen()
        account.findViewById<TextView>(R.id.et_phone).text = phone
        account.findViewById<TextView>(R.id.et_passwd).text = "123456"
        account.findViewById<View>(R.id.btn_login).performClick()
        // peekNextStartedActivity leaves the intent in the queue, so polling it has no side
        // effect.
        waitUntil { shadowOf(account).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }

        var pushToken: String? = null
        // Registering again from the test reads back the token the push client holds, which must
        // match the token the backend pushes through.
        XGPushManager.registerPush(app, object : XGIOperateCallback {
            override fun onSuccess(data: Any?, flag: Int) { pushToken = data.toString() }
            override fun onFail(data: Any?, flag: Int, msg: String?) {}
        })
        val otherPhone = newPhone()
        val other = registerUser(otherPhone)
        // A second user logs in directly through the API with this device's uuid, only to get a
        // token for sending the push.
        val otherToken = post("/api/user/login",
            """{"type":"password","account":"$otherPhone","loginPass":"123456","deviceId":"${settings.uuid.get()}","deviceName":"x","platform":1}""")["data"].asString
        post("/api/push/send", """{"uidList":["$me"]}""", otherToken)
        // backendLog returns the text that follows the given prefix, here the list of push tokens,
        // which must hold only this device's token.
        assertEquals("[$pushToken]", backendLog("PUSH from $other to [$me] via "))
    }

    /** A group chat shows members' messages, the all-muted state, and join requests for an admin. */
    @Test
    fun groupChatShowsMessagesMuteAndJoinRequests() {
        val me = signIn()
        val owner = registerUser(nickname = "群主").toString()
        val applicant = registerUser().toString()
        val gid = V2TIMManager.serverCreateGroup(owner, null, "周末群", V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH, listOf(me))
        V2TIMManager.deliverGroupFromPeer(owner, gid, V2TIMManager.getMessageManager().createTextMessage("大家好"))
        val main = mainScreen()
        tapConversation(conversationList(main, 1), gid)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(TUIGroupChatActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(TUIGroupChatActivity::class.java, opened).setup().get()
        val chat = TUIBaseChatFragment.chatView
        // The title shows the group name with its member count of two, the owner and me.
        waitUntil { texts(chat).contains("周末群(2)") && texts(chat).contains("大家好") }
        V2TIMManager.deliverGroupFromPeer(owner, gid, V2TIMManager.getMessageManager().createTextMessage("周六爬山"))
        waitUntil { texts(chat.messageListView).contains("周六爬山") }

        // The owner mutes everyone: I can no longer type.
        V2TIMManager.serverSetGroupInfo(V2TIMGroupInfo().apply { groupID = gid; isAllMuted = true })
        // An all-muted group disables the input field and puts a muted hint in it.
        waitUntil { !chat.inputText.isEnabled }
        assertEquals("全员禁言中", chat.inputText.hint.toString())
        // Made an admin, I may speak again and see join requests.
        V2TIMManager.serverSetGroupMemberRole(gid, me, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN)
        waitUntil { chat.inputText.isEnabled }
        assertEquals(1, V2TIMManager.peerJoinGroup(applicant, gid, "想加入"))
        waitUntil { chat.applyBanner.visibility == View.VISIBLE }
        // The banner states the number of pending join requests, here the applicant's one.
        assertEquals("1 条入群申请", chat.applyBanner.text.toString())
        assertFalse(screen.isFinishing)
    }
}
