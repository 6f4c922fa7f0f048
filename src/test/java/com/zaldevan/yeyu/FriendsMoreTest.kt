package com.zaldevan.yeyu

import android.app.AlertDialog
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.cdzanni.xyhw.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FriendsMoreTest : AppTest() {

    /** What a peer's message to me ends as: sent, or refused because I block the peer. */
    private fun statusOfMessageFrom(peer: String, me: String) = V2TIMManager.deliverTextFromPeer(peer, me, "在吗").status

    /** The blacklist switch blocks the friend's messages; switched off, they come through again. */
    @Test
    fun blockAndUnblockFriend() {
        val me = signIn()
        val other = registerUser(nickname = "小黑").toString()
        V2TIMManager.makeFriends(me, other)
        val settings = contactPage("小黑")
        val sw = settings.findViewById<SwitchCompat>(R.id.sw_blacklist)
        assertFalse(sw.isChecked)
        sw.performClick()
        waitUntil { statusOfMessageFrom(other, me) == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL }
        // Opened again, the screen shows the block.
        waitUntil { contactPage("小黑").findViewById<SwitchCompat>(R.id.sw_blacklist).isChecked }
        sw.performClick()
        waitUntil { statusOfMessageFrom(other, me) == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC }
    }

    /** Confirming the delete on the friend's page ends the friendship both ways and returns to the main screen. */
    @Test
    fun deleteFriend() {
        val me = signIn()
        val other = registerUser(nickname = "小灰").toString()
        V2TIMManager.makeFriends(me, other)
        val settings = contactPage("小灰")
        settings.findViewById<View>(R.id.layout_delete).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { settings.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertFalse(V2TIMManager.isFriend(me, other))
        assertFalse(V2TIMManager.isFriend(other, me))
    }

    /** A plain member taps 退出群聊; the IM server no longer has them in the group. */
    @Test
    fun quitGroup() {
        val me = signIn()
        val owner = registerUser().toString()
        val token = instance<Settings>().token.get()
        val gid = post("/api/group/generate", """{"uids":["$owner"]}""", token)["data"].asJsonObject["gid"].asString
        V2TIMManager.serverCreateGroup(owner, gid, "别人的群", 2, listOf(me))
        val settings = openSettings("别人的群")
        val quit = settings.findViewById<android.widget.TextView>(R.id.btn_quit)
        waitUntil { quit.text.toString() == "退出群聊" }
        quit.performClick()
        waitUntil { settings.isFinishing }
        assertFalse(me in V2TIMManager.groupMemberIDs(gid))
        assertEquals(listOf(owner), V2TIMManager.groupMemberIDs(gid))
    }
}
