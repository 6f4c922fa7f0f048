/*
 * Drives real-name verification through the app's own screens under Robolectric, then checks the
 * result by calling the backend with the signed-in user's token. startAuthorize signs in and
 * grants permissions. It then opens the verification screen from the profile editor, submits a
 * name and ID number, and waits for the face-check button. The first two tests start from there
 * and differ only in the face check's answer. The third verifies the user through the API alone.
 */
package com.zaldevan.yeyu

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.aliyun.identity.platform.api.IdentityPlatform
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.ui.authorize.AuthorizeActivity
import com.zaldevan.yeyu.ui.authorize.AuthorizedActivity
import com.zaldevan.yeyu.ui.profile.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletTest : AppTest() {

    /**
     * A getter, so the token is read again on every use and picks up the sign-in made inside each
     * test; the !! throws if none is stored.
     */
    private val token get() = instance<Settings>().token.get()!!

    private fun me() = post("/api/user/currentLogin", "{}", token)["data"].asJsonObject

    /** 我的 → 编辑资料 → 实名认证 (once the user is in): the screen of class cls the app starts for it. */
    private fun <T : Activity> openRealName(cls: Class<T>): T {
        meTab().findViewById<View>(R.id.btn_profile_edit).performClick()
        val edit = follow(EditProfileActivity::class.java)
        val row = edit.findViewById<View>(R.id.layout_authorize)
        // The test waits because a click before the editor attaches the row's listener would do
        // nothing.
        waitUntil { row.hasOnClickListeners() }
        row.performClick()
        return follow(cls)
    }

    private fun startAuthorize(): AuthorizeActivity {
        signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val screen = openRealName(AuthorizeActivity::class.java)
        waitUntil { screen.findViewById<EditText>(R.id.et_id) != null }
        screen.findViewById<EditText>(R.id.et_id).setText("110101199003071234")
        screen.findViewById<EditText>(R.id.et_name).setText("张三")
        screen.findViewById<TextView>(R.id.btn_done).performClick()
        // btn_auth appears only once the name and number are submitted, so its presence marks the
        // face-check step.
        waitUntil { screen.findViewById<TextView>(R.id.btn_auth) != null }
        return screen
    }

    /** Name and ID number, then a passed face check, make the user verified. */
    @Test
    fun realNameCheckVerifiesUser() {
        val screen = startAuthorize()
        IdentityPlatform.setNextResponse(IdentityPlatform.CODE_SUCCESS, "ok")
        screen.findViewById<TextView>(R.id.btn_auth).performClick()
        waitUntil { screen.isFinishing }
        val auth = post("/api/user/currentAuth", "{}", token)["data"].asJsonObject
        assertTrue(auth["realAuth"].asBoolean)
        assertEquals("张三", auth["realName"].asString)
    }

    /** A face check that does not pass leaves the user unverified, on the screen. */
    @Test
    fun failedFaceCheckLeavesUserUnverified() {
        val screen = startAuthorize()
        // Unlike the first test, no response is set before the click; the assertions below expect
        // a failure with CODE_NOT_VERIFIED.
        screen.findViewById<TextView>(R.id.btn_auth).performClick()
        // The face check answers at once, and its failure shows with its code.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("认证失败 ${IdentityPlatform.CODE_NOT_VERIFIED}", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(false, screen.isFinishing)
        assertEquals(false, me()["realAuth"].asBoolean)
    }

    /** A verified user sees the name and the masked ID number. */
    @Test
    fun verifiedIdentityIsShown() {
        signIn()
        // Verifies the user without the screens. In BackendServer, getFaceAuthToken checks the ID
        // number's form and stores it under a new certifyId. getFaceAuthResult then marks the
        // caller verified with that name and number.
        val certify = post("/api/userAuth/getFaceAuthToken",
            """{"realName":"李四","idNu":"110101199003071234","metaInfo":"{}"}""", token)["data"].asString
        post("/api/userAuth/getFaceAuthResult", """{"certifyId":"$certify"}""", token)
        val screen = openRealName(AuthorizedActivity::class.java)
        val name = screen.findViewById<TextView>(R.id.tv_name)
        waitUntil { name.text.toString() == "李四" }
        // Same form as authState in BackendServer, which masks an ID longer than eight characters
        // as first four, ten asterisks, last four: 110101199003071234 gives 1101**********1234.
        assertEquals("1101**********1234", screen.findViewById<TextView>(R.id.tv_id).text.toString())
    }
}
