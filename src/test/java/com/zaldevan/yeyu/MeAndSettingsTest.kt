/*
 * Robolectric tests for the me tab and for the settings, security, profile, devices, feedback and
 * about screens. Each test signs in, clicks through to a screen, builds the next Activity from the
 * captured Intent, enters input and waits for a toast or a view state. Results are checked against
 * app state (the Settings token, TUILogin, the clipboard) or against the backend through post and
 * backendLog, which also supplies the SMS codes. Tests that change the password call saveLogin
 * afterwards, so later sign-ins use the right password.
 */
package com.zaldevan.yeyu

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.ui.account.AccountActivity
import com.zaldevan.yeyu.ui.profile.EditProfileActivity
import com.zaldevan.yeyu.ui.profile.FeedbackActivity
import com.zaldevan.yeyu.ui.settings.AboutActivity
import com.zaldevan.yeyu.ui.settings.ChangePasswordActivity
import com.zaldevan.yeyu.ui.settings.DevicesActivity
import com.zaldevan.yeyu.ui.settings.SafeActivity
import com.zaldevan.yeyu.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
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
class MeAndSettingsTest : AppTest() {

    /**
     * Presses the positive button of the most recently shown AlertDialog. The cast fails if that
     * dialog is not an android.app.AlertDialog.
     */
    private fun confirmLatestDialog() {
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** The me tab shows my nickname and ID; tapping the ID copies it. */
    @Test
    fun meTabShowsNameAndCopiesId() {
        val phone = newPhone()
        val uid = signIn(phone)
        val main = meTab()
        // The default nickname is a fixed prefix followed by the phone number.
        waitUntil { main.findViewById<TextView>(R.id.tv_name)?.text?.toString() == "用户$phone" }
        val id = main.findViewById<TextView>(R.id.tv_id)
        assertEquals("ID: $uid", id.text.toString())
        id.performClick()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        // Tapping the ID puts the bare uid on the clipboard, without the "ID: " prefix it shows.
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(uid, clip.getItemAt(0).text.toString())
    }

    /** 我的 → 设置 → "退出" confirmed drops the token, logs out of IM; the me tab then opens the login screen. */
    @Test
    fun settingsQuitLogsOut() {
        signIn()
        val main = meTab()
        val settingsScreen = settingsScreen()
        settingsScreen.findViewById<TextView>(R.id.btn_quit).performClick()
        confirmLatestDialog()
        waitUntil { settingsScreen.isFinishing }
        assertNull(instance<Settings>().token.get())
        assertNull(TUILogin.getLoginUser())
        // The settings screen's result is handed to the me tab by hand with settingsRequest, and
        // it is this result that makes the me tab open the login screen and finish.
        shadowOf(main).receiveResult(settingsRequest, shadowOf(settingsScreen).resultCode, shadowOf(settingsScreen).resultIntent)
        assertEquals(AccountActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    /** "清除聊天记录" confirmed empties a friend's chat history and says so. */
    @Test
    fun settingsClearsChatHistory() {
        val me = signIn()
        val friend = registerUser().toString()
        V2TIMManager.makeFriends(me, friend)
        V2TIMManager.deliverTextFromPeer(friend, me, "在吗")
        val settingsScreen = settingsScreen()
        settingsScreen.findViewById<TextView>(R.id.btn_clear).performClick()
        confirmLatestDialog()
        // The screen waits three seconds before it reports.
        waitUntil {
            // Each poll advances the Looper clock by 500 ms, so the three-second delay passes
            // after about six polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            ShadowToast.getTextOfLatestToast() == "清除成功"
        }
        var history: List<V2TIMMessage>? = null
        // Asks for up to 20 messages of the c2c history with the friend. The callback may arrive
        // later, so history stays null until it does.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(friend, 20, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>?) { history = t }
            override fun onError(code: Int, desc: String?) { history = null }
        })
        waitUntil { history != null }
        assertEquals(0, history!!.size)
    }

    /** 我的 → 设置 → "修改密码" sets a new login password with the SMS code. */
    @Test
    fun changePasswordWithSmsCode() {
        val phone = newPhone()
        signIn(phone)
        val settingsScreen = settingsScreen()
        settingsScreen.findViewById<TextView>(R.id.btn_modify_passwd).performClick()
        val next = shadowOf(settingsScreen).nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, next).setup().get()
        waitUntil { screen.findViewById<TextView>(R.id.et_phone).text.toString() == phone }
        screen.findViewById<TextView>(R.id.btn_captcha).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已发送" }
        // The real code is read from the backend's log line for this phone's resetPass SMS.
        screen.findViewById<TextView>(R.id.et_captcha).text = backendLog("SMS to $phone [resetPass]: ")
        screen.findViewById<TextView>(R.id.et_new).text = "newpass99"
        screen.findViewById<TextView>(R.id.btn_done).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
        // The app's session goes on after the change.
        assertEquals(200, post("/api/user/currentAuth", "{}", instance<Settings>().token.get() as String)["code"].asInt)
        // saveLogin is given the new password, since the old one no longer works for this phone.
        saveLogin(phone, "newpass99")
    }

    /** 我的 → 设置 → "隐私政策" opens the server's privacy page. */
    @Test
    fun settingsShowsPrivacyPolicy() {
        signIn()
        settingsScreen().findViewById<View>(R.id.btn_privacy).performClick()
        val web = follow(WebViewActivity::class.java).findViewById<WebView>(R.id.web)
        val url = shadowOf(web).lastLoadedUrl
        // Fetches the URL the WebView loaded, to check that the server really serves a page
        // containing the policy title.
        val page = (java.net.URL(url).openConnection() as java.net.HttpURLConnection)
        assertEquals(200, page.responseCode)
        assertTrue(page.inputStream.readBytes().decodeToString().contains("隐私政策"))
    }

    /** 我的 → 安全 → "修改密码": a wrong SMS code is refused with the server's message; the old password stays. */
    @Test
    fun changePasswordRejectsWrongCode() {
        val phone = newPhone()
        signIn(phone)
        val main = meTab()
        main.findViewById<TextView>(R.id.btn_safe).performClick()
        val safe = Robolectric.buildActivity(SafeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        safe.findViewById<View>(R.id.ll_mod_password).performClick()
        // SafeActivity starts the change screen for a result, so its Intent comes from
        // nextStartedActivityForResult.
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, shadowOf(safe).nextStartedActivityForResult.intent).setup().get()
        waitUntil { screen.findViewById<TextView>(R.id.et_phone).text.toString() == phone }
        screen.findViewById<TextView>(R.id.btn_captcha).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已发送" }
        val code = backendLog("SMS to $phone [resetPass]: ")
        // Picks a six-digit code that always differs from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        screen.findViewById<TextView>(R.id.et_captcha).text = if (code == "000000") "111111" else "000000"
        screen.findViewById<TextView>(R.id.et_new).text = "newpass99"
        screen.findViewById<TextView>(R.id.btn_done).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // saveLogin gets no new password, because the rejected change leaves the old one in place.
        saveLogin(phone)
    }

    /** 我的 → 设备管理 lists my logins; deleting one removes it. */
    @Test
    fun devicesListAndDelete() {
        val phone = newPhone()
        signIn(phone)
        // A second phone logs in with an SMS code.
        post("/api/user/sendSms", """{"tel":"$phone","type":"login"}""")
        // A login with the device id "other" adds a second device entry. Its name OtherPhone*x is
        // shown as OtherPhone, as the row match below expects.
        post("/api/user/login", """{"type":"sms-code","account":"$phone","smsCode":"${backendLog("SMS to $phone [login]: ")}","deviceId":"other","deviceName":"OtherPhone*x","platform":1}""")
        meTab().findViewById<View>(R.id.btn_devices).performClick()
        val screen = follow(DevicesActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_devices)
        waitUntil { list.adapter!!.itemCount == 2 }
        // Laying the list out creates view holders for both rows, so they can be looked up by
        // position.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The row order is not fixed, so the row is picked by its shown name.
        val row = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.tv_name).text.toString() == "OtherPhone" }
        row.findViewById<TextView>(R.id.btn_delete).performClick()
        waitUntil { list.adapter!!.itemCount == 1 }
    }

    /** 我的 → 编辑资料: a new nickname typed there is saved on the server. */
    @Test
    fun editProfileSavesNickname() {
        val uid = signIn()
        meTab().findViewById<View>(R.id.btn_profile_edit).performClick()
        val edit = follow(EditProfileActivity::class.java)
        waitUntil { edit.findViewById<TextView>(R.id.et_id).text.toString() == uid }
        edit.findViewById<TextView>(R.id.tv_name).performClick()
        val input = shadowOf(edit).nextStartedActivityForResult
        // The name editor returns its text in the input.result extra. Delivering that result by
        // hand updates the name field at once.
        shadowOf(edit).receiveResult(input.intent, Activity.RESULT_OK, Intent().putExtra("input.result", "新昵称"))
        assertEquals("新昵称", edit.findViewById<TextView>(R.id.tv_name).text.toString())
        edit.findViewById<TextView>(R.id.btn_apply).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "更新成功" }
        val me = post("/api/user/currentLogin", "{}", instance<Settings>().token.get())
        // The server returns the nickname under the nam key of the current login's data.
        assertEquals("新昵称", me["data"].asJsonObject["nam"].asString)
    }

    /** Settings "意见反馈" sends the text with a picked screenshot. */
    @Test
    fun feedbackWithImage() {
        val uid = signIn()
        val settingsScreen = settingsScreen()
        settingsScreen.findViewById<TextView>(R.id.btn_feedback).performClick()
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(settingsScreen).nextStartedActivity).setup().get()
        feedback.findViewById<TextView>(R.id.et_input).text = "转账页面打不开"
        val images = feedback.findViewById<RecyclerView>(R.id.rv_images)
        // Without a layout the RecyclerView binds no rows, so it is sized by hand before position
        // 0 is looked up.
        images.measure(0, 0); images.layout(0, 0, 1000, 1000)
        images.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the upload tile
        val picker = shadowOf(feedback).nextStartedActivityForResult
        val shot = java.io.File.createTempFile("shot", ".png")
        // The base64 constant is decoded with flag 0 (Base64.DEFAULT) into a temp .png, which
        // serves as the picked screenshot.
        shot.writeBytes(android.util.Base64.decode(PNG_1X1, 0))
        shadowOf(feedback).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(shot)))
        val submit = feedback.findViewById<TextView>(R.id.btn_feedback)
        // The test waits until the submit button is enabled after the image result is delivered,
        // before clicking it.
        waitUntil { submit.isEnabled }
        submit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功" }
        // The backend logs the feedback text under this user's uid.
        assertEquals("转账页面打不开", backendLog("FEEDBACK from $uid: "))
    }

    /** Settings "关于我们" checks the server's version and says the app is current. */
    @Test
    fun aboutChecksForUpdate() {
        signIn()
        val settingsScreen = settingsScreen()
        settingsScreen.findViewById<TextView>(R.id.btn_about).performClick()
        val next = shadowOf(settingsScreen).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, next.component!!.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, next).setup().get()
        about.findViewById<TextView>(R.id.btn_update_app).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已经是最新版本" }
    }

    private companion object {
        /**
         * Written to a temp .png file in feedbackWithImage as the screenshot returned by the
         * picker.
         */
        const val PNG_1X1 = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    }
}
