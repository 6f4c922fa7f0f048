/*
 * Drives the start and account screens under Robolectric against the test backend from AppTest:
 * the splash screen's first-run agreement and countdown, login from a saved token, password login,
 * and registration. Each test builds an activity, acts on its views, then polls with waitUntil for
 * the next started activity, a toast or a backend log line, because network answers and the
 * countdown arrive asynchronously. Registration reads the SMS and image codes from the backend's
 * log rather than knowing them in advance.
 */
package com.zaldevan.yeyu

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.SplashActivity
import com.zaldevan.yeyu.ui.account.AccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class StartAndAccountTest : AppTest() {

    /**
     * Pops the next intent the given activity started and returns its class name, or null when
     * nothing has been started yet.
     */
    private fun nextStarted(activity: android.app.Activity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    /** The agreement on first run, then the countdown; with no token the login opens. */
    @Test
    fun firstRunShowsAgreementThenOpensLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The agreement dialog is found by its fragment tag; the cast fails the test if the splash
        // did not show it.
        val dialog = splash.supportFragmentManager.findFragmentByTag("agreementAlert") as DialogFragment
        dialog.requireView().findViewById<TextView>(R.id.btn_ok).performClick()
        // Tapping OK must mark the first run as done in the init setting.
        assertTrue(instance<Settings>().init.get())
        // The countdown ticks in real time: about three seconds, then the login screen.
        var started: String? = null
        // The elvis keeps the first name found, because each nextStarted call consumes the intent
        // it returns.
        waitUntil { started = started ?: nextStarted(splash); started != null }
        assertEquals(AccountActivity::class.java.name, started)
    }

    /** A saved token logs in on its own and the main screen opens. */
    @Test
    fun savedTokenLogsInToMain() {
        val phone = newPhone()
        registerUser(phone)
        saveLogin(phone)
        val settings = instance<Settings>()
        // Marks the first run as done so the splash skips the agreement and goes straight to the
        // saved token.
        settings.edit { putBoolean(settings.init.key, true) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var started: String? = null
        waitUntil { started = started ?: nextStarted(splash); started != null }
        assertEquals(MainActivity::class.java.name, started)
    }

    /** Phone and password log in; a wrong password shows the server's message. */
    @Test
    fun passwordLogin() {
        val phone = newPhone()
        registerUser(phone, password = "abc12345")
        val account = loginScreen()
        account.findViewById<TextView>(R.id.et_phone).text = phone
        account.findViewById<TextView>(R.id.et_passwd).text = "wrong-pass"
        account.findViewById<TextView>(R.id.btn_login).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())

        account.findViewById<TextView>(R.id.et_passwd).text = "abc12345"
        Thread.sleep(1100) // the login button takes one tap a second
        account.findViewById<TextView>(R.id.btn_login).performClick()
        var started: String? = null
        waitUntil { started = started ?: nextStarted(account); started != null }
        assertEquals(MainActivity::class.java.name, started)
    }

    /** Register with the SMS and image codes the backend sends. */
    @Test
    fun registerThenBackToLogin() {
        val account = loginScreen()
        account.findViewById<TextView>(R.id.tv_register).performClick()
        // Runs pending main-looper work so the register form is in place before its fields are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val phone = newPhone()
        account.findViewById<TextView>(R.id.et_phone).text = phone
        account.findViewById<TextView>(R.id.et_nm).text = "新用户"
        account.findViewById<TextView>(R.id.et_password).text = "pass1234"
        account.findViewById<TextView>(R.id.btn_captcha).performClick()
        waitUntil { backend.log().any { it.startsWith("SMS to $phone [register]: ") } }
        account.findViewById<TextView>(R.id.et_captcha).text = backendLog("SMS to $phone [register]: ")
        // The image code is logged against the device uuid kept in Settings, so the log line to
        // wait for is built from that uuid.
        val captchaLine = "CAPTCHA for device ${instance<Settings>().uuid.get()}: "
        waitUntil { backend.log().any { it.startsWith(captchaLine) } }
        account.findViewById<TextView>(R.id.et_img_captcha).text = backendLog(captchaLine)
        account.findViewById<TextView>(R.id.btn_register).performClick()
        waitUntil { backend.log().any { it.startsWith("REGISTER $phone") } }
        waitUntil { ShadowToast.showedToast("注册成功") }
    }
}
