package com.zaldevan.yeyu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.cdzanni.xyhw.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.bean.message.Carte
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity
import com.zaldevan.yeyu.newgen.ui.FriendPageNewActivity
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.inbox.MessagesFragmentC
import com.zaldevan.yeyu.ui.SplashActivity
import com.zaldevan.yeyu.ui.account.AccountActivity
import com.zaldevan.yeyu.ui.settings.SettingsActivity
import com.zaldevan.yeyu.ui.groupSettings.GroupSettingsActivity
import com.zaldevan.yeyu.data.Settings
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import org.junit.Before
import org.junit.BeforeClass
import android.content.pm.Signature
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import javax.sound.sampled.AudioSystem

/**
 * Base of the app's tests: the backend stand-in runs in this JVM and the app's backend.url setting
 * points at it before Robolectric creates MyApplication; users are registered the way the register
 * screen does it, with the code and captcha the backend writes to its log.
 */
abstract class AppTest {
    companion object {
        lateinit var backend: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            if (!::backend.isInitialized) backend = BackendServer.start(0)
            System.setProperty("backend.url", "http://127.0.0.1:${backend.port()}")
        }

        private val http = OkHttpClient()
        private var nextPhone = 13800000000L + (System.nanoTime() % 1000000) * 100
    }

    val app: MyApplication get() = ApplicationProvider.getApplicationContext()

    /** The app is installed signed, as on a device (SplashActivity prints its certificate). */
    @Before
    fun signPackage() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures =
            arrayOf(Signature("3082"))
    }

    /** The app's raw sounds play as on a device (the default alert settings play one per message). */
    @Before
    fun hostSounds() = hostRawSounds(app)

    inline fun <reified T : Any> instance(): T = app.direct.instance()

    /** Runs the main looper until cond holds; background replies (OkHttp, IO) are waited for. */
    fun waitUntil(timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** A file the user has on the phone, with the bytes the backend serves at path (a QR card, say). */
    protected fun download(path: String, name: String): Uri {
        val bytes = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${backend.port()}$path").build()).execute().use { it.body!!.bytes() }
        return Uri.fromFile(File(app.cacheDir, name).apply { writeBytes(bytes) })
    }

    /** The last line of the backend's log that starts with prefix, less the prefix. */
    fun backendLog(prefix: String): String =
        backend.log().last { it.startsWith(prefix) }.removePrefix(prefix)

    fun post(path: String, body: String, token: String? = null): JsonObject {
        val request = Request.Builder().url("http://127.0.0.1:${backend.port()}$path")
            .post(body.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("token", it) } }.build()
        return http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    fun newPhone(): String = (nextPhone++).toString()

    /** Registers phone on the backend from this app's device and makes the IM stand-in know it. */
    fun registerUser(phone: String = newPhone(), password: String = "123456", nickname: String = "用户$phone"): Int {
        val device = instance<Settings>().uuid.get()
        http.newCall(Request.Builder().url("http://127.0.0.1:${backend.port()}/api/user/captcha?deviceId=$device").build()).execute().close()
        val captcha = backendLog("CAPTCHA for device $device: ")
        post("/api/user/sendSms", """{"tel":"$phone","type":"register"}""")
        val sms = backendLog("SMS to $phone [register]: ")
        val result = post("/api/user/register",
            """{"deviceId":"$device","tel":"$phone","smsCode":"$sms","nam":"$nickname","pass":"$password","captcha":"$captcha"}""")
        check(result["code"].asInt == 200) { result.toString() }
        val uid = result["data"].asInt
        V2TIMManager.importAccount(uid.toString(), nickname, null)
        return uid
    }

    /** Another user's session (same device), for acting as them through the backend. */
    protected fun tokenOf(phone: String): String = post("/api/user/login",
        """{"type":"password","account":"$phone","loginPass":"123456","deviceId":"${instance<Settings>().uuid.get()}","deviceName":"test","platform":1}""")["data"].asString

    /** Logs phone in from this device and stores the token, as the login screen does. */
    fun saveLogin(phone: String, password: String = "123456"): String {
        val settings = instance<Settings>()
        val result = post("/api/user/login",
            """{"type":"password","account":"$phone","loginPass":"$password","deviceId":"${settings.uuid.get()}","deviceName":"test","platform":1}""")
        check(result["code"].asInt == 200) { result.toString() }
        val token = result["data"].asString
        settings.edit { putString(settings.token.key, token) }
        return token
    }

    /**
     * A registered user with a saved token starts the app: the splash logs in (backend and IM)
     * and the main screen opens. Returns the user's id.
     */
    fun signIn(phone: String = newPhone()): String {
        val uid = registerUser(phone)
        startAs(phone)
        return uid.toString()
    }

    /** The registered user phone logs in on this device and starts the app, as in signIn (another user of the same phone). */
    fun startAs(phone: String) {
        main = null
        saveLogin(phone)
        val settings = instance<Settings>()
        settings.edit { putBoolean(settings.init.key, true) }
        while (shadowOf(app).nextStartedActivity != null) Unit // screens opened before this start
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
    }

    private var main: MainActivity? = null

    /** The main screen the splash opened (built once per start), on its 消息 tab (tapped in the bottom bar). */
    protected fun mainScreen(): MainActivity = (main ?: follow(MainActivity::class.java).also { main = it }).also {
        it.findViewById<View>(R.id.navigation_messages).performClick()
        waitUntil { it.findViewById<View>(R.id.friend_list) != null }
    }

    /** The main screen the splash opened, switched to the bottom bar's item itemId by a tap. */
    protected fun mainTab(itemId: Int): MainActivity = mainScreen().also { it.findViewById<View>(itemId).performClick() }

    /** The main screen the splash opened, on 我的 (tapped in the bottom bar), once its rows and the user's name are in. */
    protected fun meTab(): MainActivity = mainTab(R.id.navigation_profile).also { main ->
        waitUntil { main.findViewById<View>(R.id.btn_settings) != null && main.findViewById<TextView>(R.id.tv_name)?.text?.isNotEmpty() == true }
    }

    /**
     * The login screen as a new user reaches it: the app starts, the first-run agreement (when it shows) is accepted
     * with 同意, the countdown opens the login screen, and its agreement box is ticked by a tap.
     */
    protected fun loginScreen(): AccountActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (splash.supportFragmentManager.findFragmentByTag("agreementAlert") as DialogFragment?)
            ?.requireView()?.findViewById<View>(R.id.btn_ok)?.performClick()
        val account = follow(AccountActivity::class.java)
        val agreement = account.findViewById<CompoundButton>(R.id.tv_license)
        if (!agreement.isChecked) agreement.performClick()
        return account
    }

    /** The request the me tab's 设置 button sent, for handing the settings screen's result back to the main screen. */
    protected lateinit var settingsRequest: Intent

    /** 我的 → 设置: the settings screen the me tab asked for (its request stays in settingsRequest). */
    protected fun settingsScreen(): SettingsActivity {
        val main = meTab()
        main.findViewById<View>(R.id.btn_settings).performClick()
        settingsRequest = shadowOf(main).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(SettingsActivity::class.java, settingsRequest).setup().get()
    }

    /** 消息 tab → "+" (添加) → the popup's item itemId, tapped; returns the main screen. */
    protected fun tapAddMenu(itemId: Int): MainActivity = mainScreen().also { main ->
        main.findViewById<View>(R.id.btn_add).performClick()
        main.supportFragmentManager.fragments.filterIsInstance<MessagesFragmentC>().first()
            .popupWindow.contentView.findViewById<View>(itemId).performClick()
    }

    /** 消息 tab → 通讯录 → the friend named name: their page, once its buttons are wired. */
    protected fun contactPage(name: String): FriendInfoActivity {
        val main = mainScreen()
        main.findViewById<View>(R.id.btn_contacts).performClick()
        tapRow(main.findViewById(R.id.friend_list), name)
        val page = follow(FriendInfoActivity::class.java)
        waitUntil { page.findViewById<View>(R.id.btn_chat).hasOnClickListeners() }
        return page
    }

    /** The friend's page → 发消息: the one-to-one chat with the friend named name. */
    protected fun chatWith(name: String): TUIC2CChatActivity {
        contactPage(name).findViewById<View>(R.id.btn_chat).performClick()
        return follow(TUIC2CChatActivity::class.java)
    }

    /** 消息 tab → 通讯录 → 群聊 → the group named name: its chat. */
    protected fun groupChat(name: String): TUIGroupChatActivity {
        val main = mainScreen()
        main.findViewById<View>(R.id.btn_contacts).performClick()
        main.findViewById<View>(R.id.tv_bt2).performClick()
        tapRow(main.findViewById(R.id.group_list), name)
        return follow(TUIGroupChatActivity::class.java)
    }

    /** The chat of the group named name → its title's settings button ("···"): the group settings, once wired; the chat stays open. */
    protected fun openSettings(name: String = "测试群"): GroupSettingsActivity {
        all(groupChat(name).window.decorView).first { it is TextView && it.text.toString() == "\u00B7\u00B7\u00B7" }.performClick()
        val settings = follow(GroupSettingsActivity::class.java)
        waitUntil { shadowOf(settings.binding.btnQuit).onClickListener != null }
        return settings
    }

    /** The chat with the friend named name → a tap on the last contact card in it: that user's page. */
    protected fun cardPage(name: String): FriendPageNewActivity {
        chatWith(name)
        tapBubble(lastMessageRow<Carte>())
        return follow(FriendPageNewActivity::class.java)
    }

    /** The row of the last message of kind T in the chat (the open one unless given), laid out. */
    inline fun <reified T : TUIMessageBean> lastMessageRow(chat: ChatView = TUIBaseChatFragment.chatView): View {
        var pos = -1
        waitUntil { pos = chat.adapter.data.indexOfLast { it is T }; pos >= 0 }
        chat.messageListView.run { measure(0, 0); layout(0, 0, 1080, 4000) }
        return chat.messageListView.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Taps the bubble of a message row of the open chat. */
    fun tapBubble(row: View) {
        (TUIBaseChatFragment.chatView.messageListView.getChildViewHolder(row) as MessageContentHolder).msgContentFrame.performClick()
    }

    /** The next started screen of class cls (screens started before it, like a main screen the splash opens late, are passed over). */
    protected fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        waitUntil { found = found ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }; found != null }
        return found!!
    }

    /** The next started screen of class cls, built. */
    protected fun <T : Activity> follow(cls: Class<T>): T = Robolectric.buildActivity(cls, started(cls)).setup().get()

    private fun all(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())

    /** Taps the row of the list under view that shows text, once it is in. */
    private fun tapRow(view: View, text: String) {
        var row: View? = null
        waitUntil {
            val list = all(view).filterIsInstance<RecyclerView>().first()
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> all(r).any { it is TextView && it.text.toString() == text } }
            row != null
        }
        row!!.performClick()
    }
}

/**
 * Tells Robolectric's media player of the app's raw sounds as MediaPlayer.create names them
 * (android.resource://package/id), each with its length read from the file, so they play as on a
 * device.
 */
fun hostRawSounds(context: android.content.Context) {
    for (field in com.cdzanni.xyhw.R.raw::class.java.fields) {
        val id = field.getInt(null)
        val format = runCatching { context.resources.openRawResource(id).buffered().use { AudioSystem.getAudioFileFormat(it) } }.getOrNull() ?: continue
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${context.packageName}/$id"),
            ShadowMediaPlayer.MediaInfo((format.frameLength * 1000L / format.format.frameRate).toInt(), 0))
    }
}
