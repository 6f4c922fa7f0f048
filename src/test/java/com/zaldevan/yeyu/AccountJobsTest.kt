/*
 * Robolectric tests of the account flows: the agreement links, the banned-account appeal, forced
 * sign-out, switching and adding accounts, and account deletion. Real activities run against the
 * test backend that AppTest provides. The helpers here find Compose semantics nodes inside a view
 * tree, tap them through their click action, and feed picker results back through the activity
 * result registry. Because started activities are only recorded and never launched, each test
 * builds the next screen from its captured intent or hands results back by hand. Polling with
 * waitUntil, together with advancing the main looper, lets asynchronous requests and delays
 * finish.
 */
package com.zaldevan.yeyu

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import androidx.activity.ComponentActivity
import android.webkit.WebView
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUILogin
import com.zaldevan.yeyu.data.AccountRecord
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.SplashActivity
import com.zaldevan.yeyu.ui.account.AccountActivity
import com.zaldevan.yeyu.ui.settings.SignOffActivity
import com.zaldevan.yeyu.ui.settings.SwitchAccountActivity
import com.zaldevan.yeyu.ui.settings.SwitchAccountLoginActivity
import com.zaldevan.yeyu.ui.settings.SwitchAccountNewActivity
import com.zaldevan.yeyu.ui.support.ReportActivity
import com.zaldevan.yeyu.ui.webview.AgreementActivity
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AppTest() {

    /**
     * setup() drives the activity through create, start and resume before it is returned.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** The Compose elements on activity's screen (merged as a tap sees them). */
    private fun composeNodes(activity: Activity): List<SemanticsNode> {
        // Depth-first search for the first view that implements ViewRootForTest, which is how the
        // Compose host view is found. It returns null when the screen has no Compose content.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Uses the merged tree, as a tap sees it. With no Compose root the list is empty, so
        // lookups simply keep polling.
        return root(activity.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
    }

    /**
     * True only when one of the node's Text entries equals text exactly. A node without text is
     * false.
     */
    private fun SemanticsNode.shows(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    /** Waits (frame by frame) until activity's Compose screen shows text. */
    private fun waitForText(activity: Activity, text: String): SemanticsNode {
        var node: SemanticsNode? = null
        waitUntil {
            // Each poll advances the main looper by 20 ms, so recomposition and pending frames can
            // run before the tree is searched again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            node = composeNodes(activity).firstOrNull { it.shows(text) }
            node != null
        }
        // node was set by the last poll, the one whose condition returned true.
        return node!!
    }

    /** Taps the Compose element that shows text. */
    private fun tapText(activity: Activity, text: String) {
        // Invokes the node's OnClick semantics action directly instead of sending a touch; this
        // fails if the node has no click action.
        waitForText(activity, text).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Picks shot (by default a readable image) for view; waits for the toast that done accepts. */
    private fun pickImage(activity: Activity, view: View, shot: java.io.File = java.io.File.createTempFile("idcard", ".png")
        .apply { writeBytes(android.util.Base64.decode(PNG_1X1, 0)) }, done: (String?) -> Boolean = { it == "上传成功" }) {
        view.performClick()
        // Drains every recorded start-for-result and keeps the last one whose action is
        // ACTION_OPEN_DOCUMENT; last throws if there is none.
        val picker = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .last { it.intent.action == Intent.ACTION_OPEN_DOCUMENT }
        // Cleared so that done sees only the toast caused by this pick.
        ShadowToast.reset()
        // The three pickers send equal intents, so the result goes to the picker by its request code.
        (activity as ComponentActivity).activityResultRegistry
            .dispatchResult(picker.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        waitUntil { done(ShadowToast.getTextOfLatestToast()) }
    }

    private fun appealForm(): ReportActivity {
        // The appeal form is reached from the login screen's report link.
        val account = loginScreen()
        account.findViewById<TextView>(R.id.tv_report).performClick()
        return follow(ReportActivity::class.java)
    }

    /** The login screen's links open the user agreement and the privacy policy from the server. */
    @Test
    fun agreementLinksShowServerPages() {
        val account = loginScreen()
        account.findViewById<TextView>(R.id.tv_xieyi1).performClick()
        val user = follow(AgreementActivity::class.java)
        val userWeb = user.findViewById<WebView>(R.id.web)
        waitUntil { shadowOf(userWeb).lastLoadedUrl?.isNotEmpty() == true }
        // The expected URL is built from the test backend's port, so the page has to come from the
        // server and not from a bundled file.
        assertEquals("http://127.0.0.1:${backend.port()}/pages/user", shadowOf(userWeb).lastLoadedUrl)

        account.findViewById<TextView>(R.id.tv_xieyi2).performClick()
        val privacy = follow(AgreementActivity::class.java)
        val privacyWeb = privacy.findViewById<WebView>(R.id.web)
        waitUntil { shadowOf(privacyWeb).lastLoadedUrl?.isNotEmpty() == true }
        assertEquals("http://127.0.0.1:${backend.port()}/pages/privacy", shadowOf(privacyWeb).lastLoadedUrl)
    }

    /** The first-run agreement's 《用户协议》 and 《隐私政策》 links open the agreement pages from the server. */
    @Test
    fun firstRunAgreementLinksShowServerPages() {
        // Turned while the agreement shows, the screen shows it once again.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().recreate().get()
        // After recreate() exactly one DialogFragment exists, so the restored agreement is not
        // shown a second time.
        assertEquals(1, splash.supportFragmentManager.fragments.count { it is DialogFragment })
        val dialog = splash.supportFragmentManager.findFragmentByTag("agreementAlert") as DialogFragment
        val notice = dialog.requireView().findViewById<TextView>(R.id.tv_notice)
        // The spans come back in text order; the test expects the user agreement first and the
        // privacy policy second, matching the list below.
        val links = (notice.text as Spanned).getSpans(0, notice.text.length, URLSpan::class.java)
        listOf("user", "privacy").forEachIndexed { i, page ->
            links[i].onClick(notice)
            val link = shadowOf(app).nextStartedActivity
            // Resolving the captured intent proves the link targets AgreementActivity before the
            // test builds that activity from it.
            assertEquals(AgreementActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
            val web = open(AgreementActivity::class.java, link).findViewById<WebView>(R.id.web)
            waitUntil { shadowOf(web).lastLoadedUrl?.isNotEmpty() == true }
            assertEquals("http://127.0.0.1:${backend.port()}/pages/$page", shadowOf(web).lastLoadedUrl)
        }
    }

    /** "账号申诉" on the login screen sends phone, name, ID number, reason and three ID photos. */
    @Test
    fun appealBannedAccount() {
        val phone = newPhone()
        // The phone is registered so the appeal refers to an existing account.
        registerUser(phone)
        val form = appealForm()
        form.findViewById<TextView>(R.id.et_phone).text = phone
        form.findViewById<TextView>(R.id.et_name).text = "张三"
        form.findViewById<TextView>(R.id.et_id).text = "110101199001011234"
        form.findViewById<TextView>(R.id.et_why).text = "误封，请解封"
        // A picked file that can't be read is reported, and the form stays open.
        pickImage(form, form.binding.ivFront, java.io.File(app.cacheDir, "gone.png")) { it?.contains("gone.png") == true }
        assertFalse(form.isFinishing)
        pickImage(form, form.binding.ivFront)
        pickImage(form, form.binding.ivBack)
        pickImage(form, form.binding.ivHeld)
        form.findViewById<TextView>(R.id.btn_commit).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        assertTrue(form.isFinishing)
        // backendLog with this prefix yields the appeal reason the server logged for this phone.
        assertEquals("误封，请解封", backendLog("APPEAL from $phone: "))
    }

    /** Without all three ID photos the appeal is not sent. */
    @Test
    fun appealNeedsAllThreePhotos() {
        // This phone is never registered; the refusal happens before any request, as the empty
        // APPEAL log then confirms.
        val phone = newPhone()
        val form = appealForm()
        form.findViewById<TextView>(R.id.et_phone).text = phone
        form.findViewById<TextView>(R.id.et_id).text = "110101199001011234"
        pickImage(form, form.binding.ivFront)
        form.findViewById<TextView>(R.id.btn_commit).performClick()
        assertEquals("请按要求上传身份证图片", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.log().none { it.startsWith("APPEAL from $phone") })
    }

    /** Signed in elsewhere, IM kicks this session; the token goes and the login screen opens. */
    @Test
    fun kickedOfflineSignsOut() {
        val uid = signIn()
        waitUntil { TUILogin.getLoginUser() == uid }
        // Simulates a kick from the IM server for this user; the app is expected to react as if
        // the account signed in elsewhere.
        V2TIMManager.serverKickOffline(uid)
        waitUntil { ShadowToast.getTextOfLatestToast() == "账号在别处登录" }
        val login = started(AccountActivity::class.java)
        // CLEAR_TASK means the login screen replaces the whole task rather than sitting above the
        // signed-in screens.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(instance<Settings>().token.get())
        assertNull(TUILogin.getLoginUser())
    }

    /** The administrator's `account_lock` command for this user signs it out with the server's message. */
    @Test
    fun adminAccountLockSignsOut() {
        val uid = signIn()
        waitUntil { TUILogin.getLoginUser() == uid }
        val settings = instance<Settings>()
        // The command arrives as a text message from "administrator". uid is a bare JSON number,
        // and message is the text the toast must show.
        V2TIMManager.deliverTextFromPeer("administrator", uid,
            """{"type":"account_lock","uid":$uid,"message":"账号已被冻结"}""")
        waitUntil { ShadowToast.getTextOfLatestToast() == "账号已被冻结" }
        started(AccountActivity::class.java)
        assertNull(settings.token.get())
        assertNull(TUILogin.getLoginUser())
    }

    /** The me tab's "切换账号" lists the saved accounts; tapping another one logs it in (backend and IM). */
    @Test
    fun switchToSavedAccount() {
        val phoneB = newPhone()
        // B signs in first, so it becomes a saved account and its token can be compared after the
        // switch. A then signs in and is the current user.
        val uidB = signIn(phoneB)
        val tokenB = instance<Settings>().token.get()
        val uidA = signIn()
        waitUntil { TUILogin.getLoginUser() == uidA }

        meTab().findViewById<TextView>(R.id.btn_change).performClick()
        val screen = follow(SwitchAccountNewActivity::class.java)
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Measuring and laying out by hand makes the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition returns them.
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        assertEquals(3, grid.adapter!!.itemCount) // two accounts and "添加账号"
        // Only the first two positions are accounts; B's row is the one whose name reads "用户"
        // followed by B's phone.
        val rowB = (0 until 2).map { grid.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.tv_name).text.toString() == "用户$phoneB" }
        rowB.performClick()
        // The new login starts three seconds after the tap.
        waitUntil {
            // Steps of 500 ms let the looper pass the three-second delay within a few polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            screen.isFinishing
        }
        assertEquals(uidB, TUILogin.getLoginUser())
        assertEquals(tokenB, instance<Settings>().token.get())
        // The view model's numeric uid is compared as a string with the IM login id.
        waitUntil { instance<com.zaldevan.yeyu.data.GlobalViewModel>().user?.uid?.toString() == uidB }
    }

    /** 我的 → 设置 → "切换账号" → "添加账号" logs another account in on this phone and opens the main screen. */
    @Test
    fun addAnotherAccount() {
        val phoneB = newPhone()
        val uidB = registerUser(phoneB, password = "pass5678").toString()
        signIn()

        val settingsScreen = settingsScreen()
        settingsScreen.findViewById<TextView>(R.id.btn_switch_account).performClick()
        val switcher = follow(SwitchAccountActivity::class.java)
        // Waiting for "当前使用" ensures the account list has composed before "添加账号" is tapped.
        waitForText(switcher, "当前使用")
        tapText(switcher, "添加账号")
        val login = follow(SwitchAccountLoginActivity::class.java)
        login.findViewById<TextView>(R.id.et_phone).text = phoneB
        login.findViewById<TextView>(R.id.et_password).text = "pass5678"
        login.findViewById<TextView>(R.id.btn_login).performClick()
        waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java.name, started(MainActivity::class.java).component!!.className)
        assertEquals(uidB, TUILogin.getLoginUser())
        // Each saved account is stored as an AccountRecord JSON string; decoding them shows B
        // among the saved accounts.
        val saved = instance<Settings>().accounts.get().map { Json.decodeFromString<AccountRecord>(it).user.uid.toString() }
        assertTrue(saved.contains(uidB))
    }

    /** 我的 → "切换账号" → "添加账号": a wrong password is refused with the server's message; the current account stays signed in. */
    @Test
    fun addAccountWrongPassword() {
        val phoneB = newPhone()
        registerUser(phoneB, password = "pass5678")
        val uidA = signIn()
        meTab().findViewById<TextView>(R.id.btn_change).performClick()
        val grid = follow(SwitchAccountNewActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        grid.measure(0, 0); grid.layout(0, 0, 1000, 2000)
        // The last adapter position is the "添加账号" entry.
        grid.findViewHolderForAdapterPosition(grid.adapter!!.itemCount - 1)!!.itemView.performClick() // "添加账号"
        val login = follow(SwitchAccountLoginActivity::class.java)
        login.findViewById<TextView>(R.id.et_phone).text = phoneB
        login.findViewById<TextView>(R.id.et_password).text = "wrong"
        login.findViewById<TextView>(R.id.btn_login).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        // The failed login leaves the IM session of A untouched.
        assertEquals(uidA, TUILogin.getLoginUser())
    }

    /** 我的 → 设置 → "注销账号" → warning → submit deletes the account; the app signs out. */
    @Test
    fun signOffAccount() {
        val phone = newPhone()
        signIn(phone)
        // Kept so the test can later prove the server rejects the old token.
        val token = instance<Settings>().token.get()
        val settingsScreen = settingsScreen()
        settingsScreen.findViewById<TextView>(R.id.btn_signoff).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling runs the positive button's work, which starts SignOffActivity for a result.
        shadowOf(Looper.getMainLooper()).idle()
        // Skips any other recorded starts and takes the first one aimed at SignOffActivity.
        val request = generateSequence { shadowOf(settingsScreen).nextStartedActivityForResult }
            .first { it.intent.component?.className == SignOffActivity::class.java.name }
        val signOff = open(SignOffActivity::class.java, request.intent)
        tapText(signOff, "确定申请")
        tapText(signOff, "提交")
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            signOff.isFinishing
        }
        waitForText(signOff, "注销申请提交成功！")
        // Robolectric does not deliver results between activities, so SignOffActivity's result is
        // handed back to the settings screen by hand.
        shadowOf(settingsScreen).receiveResult(request.intent, shadowOf(signOff).resultCode, shadowOf(signOff).resultIntent)
        waitUntil { settingsScreen.isFinishing }
        // The settings screen passes the sign-out request on to its caller through "extra_action".
        assertEquals("action_logout", shadowOf(settingsScreen).resultIntent.getStringExtra("extra_action"))
        assertTrue(instance<Settings>().token.get().isNullOrEmpty())
        assertNull(TUILogin.getLoginUser())
        // The deleted account's old token now gets code 401 from currentLogin.
        assertEquals(401, post("/api/user/currentLogin", "{}", token)["code"].asInt)
        // A password login for the deleted phone is refused with "账号不存在".
        assertEquals("账号不存在", post("/api/user/login",
            """{"type":"password","account":"$phone","loginPass":"123456","deviceId":"x","deviceName":"t","platform":1}""")["message"].asString)
    }

    private companion object {
        /**
         * Base64 bytes that pickImage decodes and writes to its default temporary file.
         */
        const val PNG_1X1 = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    }
}
