/*
 * Robolectric tests that drive the app's friend and group screens end to end. Each test signs in,
 * seeds other users and relations through registerUser and V2TIMManager's peer and server calls,
 * taps real views, then waits with waitUntil for the asynchronous result. It then asserts on view
 * text, toasts, the backend log or V2TIMManager state. Screens the app opens are picked up with
 * follow or started, and started's Intent is built into a live activity. List rows are read
 * through two RecyclerView extensions that lay the list out first.
 */
package com.zaldevan.yeyu

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.cdzanni.xyhw.R
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.ui.contacts.CreateGroupActivity
import com.zaldevan.yeyu.ui.friends.AddFriendActivity
import com.zaldevan.yeyu.ui.friends.FindFriendActivity
import com.zaldevan.yeyu.ui.friends.FriendNewActivity
import com.zaldevan.yeyu.ui.friends.FriendRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FriendsAndGroupsTest : AppTest() {

    /**
     * Returns 0 while no adapter is attached, so waitUntil can poll a list before its data binds.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    private fun RecyclerView.row(i: Int): android.view.View {
        // Robolectric does no real layout pass, so without this measure and a 1000x4000 layout no
        // view holders are bound and the lookup returns null.
        measure(0, 0); layout(0, 0, 1000, 4000)
        // Throws if row i falls outside the 4000-pixel height or past the item count.
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** A phone number finds the user; an unknown one shows the server's message. */
    @Test
    fun findUserByPhone() {
        signIn()
        val phone = newPhone()
        val other = registerUser(phone, nickname = "小红")
        tapAddMenu(R.id.menu_msg_new)
        val find = follow(FindFriendActivity::class.java)
        find.findViewById<TextView>(R.id.et_userid).text = phone
        find.findViewById<android.view.View>(R.id.iv_search).performClick()
        val list = find.findViewById<RecyclerView>(R.id.rv_users)
        // The search answers asynchronously, so the row count is polled rather than read at once.
        waitUntil { list.count() == 1 }
        val row = list.row(0)
        assertEquals("小红", row.findViewById<TextView>(R.id.tv_name).text.toString())
        // The info line is expected to show the id exactly as registerUser returned it.
        assertEquals(other.toString(), row.findViewById<TextView>(R.id.tv_info).text.toString())

        // A number never registered here, so the server's not-found message comes back as a toast.
        find.findViewById<TextView>(R.id.et_userid).text = "19999999999"
        find.findViewById<android.view.View>(R.id.iv_search).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "未找到该用户" }
    }

    /** The request with a greeting reaches the other user, who can accept it. */
    @Test
    fun sendFriendRequest() {
        val me = signIn()
        val friend = registerUser(nickname = "好友").toString()
        // Friendship with the sender lets the shared card arrive as a normal chat message.
        V2TIMManager.makeFriends(me, friend)
        val other = registerUser(nickname = "小蓝").toString()
        // A friend shares 小蓝's card in our chat; on 小蓝's page 添加好友 opens the request.
        V2TIMManager.deliverCustomFromPeer(friend, me,
            """{"businessID":"custom_visitingCard_message","uid":"$other","name":"小蓝","avatar":""}""", "[名片]")
        val button = cardPage("好友").findViewById<TextView>(R.id.btn_chat)
        // The button shows 添加好友 only once the app learns 小蓝 is not yet a friend.
        waitUntil { button.text.toString() == "添加好友" }
        button.performClick()
        // The Intent fired by the tap is built into a live AddFriendActivity, because Robolectric
        // does not start it.
        val add = Robolectric.buildActivity(AddFriendActivity::class.java, started(AddFriendActivity::class.java)).setup().get()
        val name = add.findViewById<TextView>(R.id.tv_name)
        waitUntil { name.text.toString() == "小蓝" }
        add.findViewById<TextView>(R.id.et_msg).text = "我是同事"
        add.findViewById<android.view.View>(R.id.btn_request).performClick()
        waitUntil { add.isFinishing }
        // The trailing space after the uid stops a longer id that shares this prefix from
        // matching.
        assertTrue(backendLog("FRIEND $me -> $other ").startsWith("requested"))
        // The greeting lands in the applicant's one-to-one conversation keyed c2c_ plus my id.
        waitUntil { V2TIMManager.peerMessages(other, "c2c_$me").any { it.textElem?.text == "我是同事" } }
        // 0 is the return value expected from the applicant's accept.
        assertEquals(0, V2TIMManager.peerAcceptFriend(other, me))
        assertTrue(V2TIMManager.isFriend(me, other))
    }

    /** A request shows in the new-friends list; agreeing makes us friends and tells the applicant. */
    @Test
    fun acceptFriendRequest() {
        val me = signIn()
        val other = registerUser(nickname = "小绿").toString()
        V2TIMManager.peerAddFriend(other, me, "加个好友", "TEL")
        val main = mainScreen()
        main.findViewById<android.view.View>(R.id.btn_contacts).performClick()
        main.findViewById<android.view.View>(R.id.ll_new_friend).performClick()
        val list = follow(FriendNewActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rv_records)
        waitUntil { rv.count() == 1 }
        assertEquals("小绿", rv.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("来源：手机号搜索", rv.row(0).findViewById<TextView>(R.id.tv_msg).text.toString())
        // The swipe list wraps each row; the tap lands on the row inside.
        var tapped: android.view.View = rv.row(0).findViewById(R.id.tv_name)
        // Climbs the parents from the name view up to the first one with a click listener.
        while (!tapped.hasOnClickListeners()) tapped = tapped.parent as android.view.View
        tapped.performClick()
        val open = started(FriendRequestActivity::class.java)
        val request = Robolectric.buildActivity(FriendRequestActivity::class.java, open).setup().get()
        assertEquals("小绿", request.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("ID: $other", request.findViewById<TextView>(R.id.tv_id).text.toString())
        val agree = request.findViewById<TextView>(R.id.btn_agree)
        agree.performClick()
        // The button text changes only after the accept call completes.
        waitUntil { agree.text.toString() == "已同意" }
        // Agreeing also sends the applicant a message, so their conversation with me must not be
        // empty.
        waitUntil { V2TIMManager.peerMessages(other, "c2c_$me").isNotEmpty() }
        assertTrue(V2TIMManager.isFriend(me, other))
    }

    /** Two picked friends and me make a new group; its chat opens. */
    @Test
    fun createGroupFromFriends() {
        val me = signIn()
        val a = registerUser(nickname = "甲").toString()
        val b = registerUser(nickname = "乙").toString()
        V2TIMManager.makeFriends(me, a)
        V2TIMManager.makeFriends(me, b)
        tapAddMenu(R.id.menu_msg_group)
        val pick = follow(CreateGroupActivity::class.java)
        val rv = pick.findViewById<RecyclerView>(R.id.rv)
        // Exactly the two friends made above should be offered for picking.
        waitUntil { rv.count() == 2 }
        rv.row(0).findViewById<android.view.View>(R.id.cb).performClick()
        rv.row(1).findViewById<android.view.View>(R.id.cb).performClick()
        pick.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        // The group chat is opened with the new group's id in the chatId extra.
        val gid = started(TUIGroupChatActivity::class.java).getStringExtra("chatId")!!
        // The creator is a member alongside both picked friends.
        assertEquals(setOf(me, a, b), V2TIMManager.groupMemberIDs(gid).toSet())
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast())
    }

    /** A group of mine with one friend, made as the backend and IM server make it. */
    private fun myGroup(me: String): String {
        val friend = registerUser().toString()
        val token = instance<Settings>().token.get()
        // The backend issues the group id, which the IM group on the next line reuses, so both
        // sides refer to one group.
        val gid = post("/api/group/generate", """{"uids":["$friend"]}""", token)["data"].asJsonObject["gid"].asString
        V2TIMManager.serverCreateGroup(me, gid, "测试群", 2, listOf(friend))
        return gid
    }

    /** Pin and do-not-disturb are kept; the settings opened again show them on. */
    @Test
    fun groupPinAndDoNotDisturb() {
        // The group must exist before settings open, or there is nothing to toggle.
        myGroup(signIn())
        val settings = openSettings()
        val top = settings.findViewById<SwitchCompat>(R.id.sw_top)
        val dnd = settings.findViewById<SwitchCompat>(R.id.sw_dnd)
        // The switches get their click listeners only after the settings load, and a click made
        // earlier would change nothing stored.
        waitUntil { shadowOf(top).onClickListener != null && shadowOf(dnd).onClickListener != null }
        top.performClick()
        dnd.performClick()
        // A freshly opened screen shows the stored state rather than the toggled widgets of the
        // first one.
        val again = openSettings()
        waitUntil {
            again.findViewById<SwitchCompat>(R.id.sw_top).isChecked && again.findViewById<SwitchCompat>(R.id.sw_dnd).isChecked
        }
    }
}
