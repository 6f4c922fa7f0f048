package com.zaldevan.yeyu

import android.widget.TextView
import app.dialog3.PhoneVerifyDialog
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.settings.ChangePasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class AccountMoreTest : AppTest() {

    /**
     * Class name of the next activity that activity started, taken off the shadow's queue; null
     * when none has been started yet.
     */
    private fun nextStarted(activity: android.app.Activity): String? =
        shadowOf(activity).nextStartedActivity?.component?.className

    /** A login from a device the backend doesn't trust is confirmed by an SMS code. */
    @Test
    fun newDeviceLoginConfirmedBySms() {
        val phone = newPhone()
        registerUser(phone, password = "abc12345")
        val settings = instance<Settings>()
        // A fresh device id makes the login come from a device other than the one registerUser
        // registered from, which is what brings up PhoneVerifyDialog.
        settings.edit { putString(settings.uuid.key, UUID.randomUUID().toString()) } // another phone
        val account = loginScreen()
        account.findViewById<TextView>(R.id.et_phone).text = phone
        account.findViewById<TextView>(R.id.et_passwd).text = "abc12345"
        account.findViewById<TextView>(R.id.btn_login).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is PhoneVerifyDialog }
        val dialog = ShadowDialog.getLatestDialog() as PhoneVerifyDialog
        assertEquals(phone, dialog.phoneView.text.toString())
        dialog.captchaButton.performClick()
        // The SMS request runs in the background, and backendLog's last() throws when no line
        // matches, so the line is waited for first.
        waitUntil { backend.log().any { it.startsWith("SMS to $phone [login]: ") } }
        dialog.captchaInput.setText(backendLog("SMS to $phone [login]: "))
        dialog.doneView.performClick()
        var started: String? = null
        // nextStarted removes the intent it returns, so the first non-null result is kept in
        // started rather than read again on a later poll.
        waitUntil { started = started ?: nextStarted(account); started != null }
        assertEquals(MainActivity::class.java.name, started)
    }

    /** A wrong SMS code is refused with the server's message and the login stays open. */
    @Test
    fun newDeviceLoginRejectsWrongCode() {
        val phone = newPhone()
        registerUser(phone, password = "abc12345")
        val settings = instance<Settings>()
        settings.edit { putString(settings.uuid.key, UUID.randomUUID().toString()) }
        val account = loginScreen()
        account.findViewById<TextView>(R.id.et_phone).text = phone
        account.findViewById<TextView>(R.id.et_passwd).text = "abc12345"
        account.findViewById<TextView>(R.id.btn_login).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is PhoneVerifyDialog }
        val dialog = ShadowDialog.getLatestDialog() as PhoneVerifyDialog
        dialog.captchaButton.performClick()
        waitUntil { backend.log().any { it.startsWith("SMS to $phone [login]: ") } }
        val code = backendLog("SMS to $phone [login]: ")
        // Picking between two fixed values always gives a code that differs from the one sent; a
        // sent 000000 becomes 111111, and any other becomes 000000.
        dialog.captchaInput.setText(if (code == "000000") "111111" else "000000")
        dialog.doneView.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // Null here means the login screen never opened MainActivity after the refused code.
        assertEquals(null, nextStarted(account))
    }

    /** "forgot password" on the login screen resets it by SMS; the new one logs in. */
    @Test
    fun resetForgottenPasswordThenLogin() {
        val phone = newPhone()
        registerUser(phone, password = "oldpass1")
        val account = loginScreen()
        account.findViewById<TextView>(R.id.tv_reset_password).performClick()
        // Read right after the tap without waitUntil, so the reset screen must be started by the
        // click itself.
        val next = shadowOf(account).nextStartedActivity
        assertEquals(true, next.getBooleanExtra("reset", false))
        // Robolectric does not launch started activities, so the reset screen is built from the
        // intent the login screen sent.
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, next).setup().get()
        screen.findViewById<TextView>(R.id.et_phone).text = phone
        screen.findViewById<TextView>(R.id.btn_captcha).performClick()
        // This toast shows the SMS was sent, so the resetPass log line exists by the time it is
        // read below.
        waitUntil { ShadowToast.getTextOfLatestToast() == "已发送" }
        screen.findViewById<TextView>(R.id.et_captcha).text = backendLog("SMS to $phone [resetPass]: ")
        screen.findViewById<TextView>(R.id.et_new).text = "newpass99"
        screen.findViewById<TextView>(R.id.btn_done).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }

        // The same login screen is still open, and the new password is tried on it.
        account.findViewById<TextView>(R.id.et_phone).text = phone
        account.findViewById<TextView>(R.id.et_passwd).text = "newpass99"
        account.findViewById<TextView>(R.id.btn_login).performClick()
        var started: String? = null
        waitUntil { started = started ?: nextStarted(account); started != null }
        assertEquals(MainActivity::class.java.name, started)
    }
}
