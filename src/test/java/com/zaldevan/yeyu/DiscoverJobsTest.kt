package com.zaldevan.yeyu

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cdzanni.xyhw.R
import com.google.android.material.tabs.TabLayout
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListView
import com.zaldevan.yeyu.data.Settings
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity
import com.zaldevan.yeyu.ui.MainActivity
import com.zaldevan.yeyu.ui.friends.AddGroupActivity
import com.zaldevan.yeyu.ui.friends.DiscoverGroupFragment
import com.zaldevan.yeyu.ui.friends.DiscoverUserFragment
import com.zaldevan.yeyu.ui.friends.DiscoverUsersActivity
import com.zaldevan.yeyu.ui.friends.OpenFindUsersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DiscoverJobsTest : AppTest() {

    private fun token() = instance<Settings>().token.get() as String

    private fun me() = post("/api/user/currentLogin", "{}", token())["data"].asJsonObject

    private fun openServices() = post("/api/service/selectOpenService", "{}", token())["data"].asJsonArray

    /** Signs in a user with pay password 246810 and, when topUp is given, that balance (paid by billing), as WalletTest sets them up. */
    private fun payingUser(topUp: String?): String {
        val phone = newPhone()
        val uid = signIn(phone)
        post("/api/user/sendSms", """{"tel":"$phone","type":"resetPass"}""")
        val code = backendLog("SMS to $phone [resetPass]: ")
        post("/api/user/resetPayPass", """{"code":"$code","newPass":"246810"}""", token())
        if (topUp != null) {
            val order = post("/api/pay/alipay", """{"totalAmount":"$topUp","type":1,"payPass":""}""", token())["data"].asString
            backend.markPaid(order.substringAfter("out_trade_no=").substringBefore("&"))
        }
        return uid
    }

    /** A group of owner (backend and IM server), with members. */
    private fun group(name: String, addOpt: Int, members: List<String>): Pair<String, String> {
        val phone = newPhone()
        val owner = registerUser(phone).toString()
        val gid = post("/api/group/generate", """{"uids":[]}""", tokenOf(phone))["data"].asJsonObject["gid"].asString
        V2TIMManager.serverCreateGroup(owner, gid, name, addOpt, members)
        return owner to gid
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findView(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    private fun RecyclerView.row(i: Int): View {
        measure(0, 0); layout(0, 0, 1000, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** 发现 → 匹配: the matching page, on the main screen the splash opened. */
    private fun matchPage(): View {
        val main = Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup().get()
        main.findViewById<View>(R.id.navigation_contact).performClick()
        var tabs: TabLayout? = null
        waitUntil { tabs = main.findViewById(R.id.tabs); tabs != null }
        tabs!!.getTabAt(2)!!.view.performClick()
        var page: View? = null
        waitUntil { page = findView(main.window.decorView) { it.id == R.id.btn_match_city }?.parent as View?; page != null }
        return page!!
    }

    /** 发现 → 匹配 → search: the discover screen (or what it gives way to). */
    private fun discoverUsers(): DiscoverUsersActivity {
        matchPage().findViewById<View>(R.id.btn_search).performClick()
        return Robolectric.buildActivity(DiscoverUsersActivity::class.java, started(DiscoverUsersActivity::class.java)).setup().get()
    }

    private inline fun <reified F : Fragment> DiscoverUsersActivity.list(): RecyclerView? =
        supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view?.findViewById(R.id.rv_list)

    /** Types keyword and taps the search icon. */
    private fun DiscoverUsersActivity.search(keyword: String) {
        findViewById<EditText>(R.id.et_content).setText(keyword)
        findViewById<View>(R.id.iv_search).performClick()
    }

    /** With the service open, the discover screen finds users by name (a tap opens the profile) and groups by number, shown by their names. */
    @Test
    fun discoverUsersAndGroups() {
        payingUser("100")
        assertEquals(200, post("/api/service/open", """{"combo":"discover_user_forever","payPass":"246810"}""", token())["code"].asInt)
        val other = registerUser(nickname = "寻人小王").toString()
        val (_, gid) = group("寻人群", V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY, emptyList())
        val screen = discoverUsers()
        val tabs = screen.findViewById<TabLayout>(R.id.tab)
        waitUntil { tabs.tabCount == 2 && screen.list<DiscoverUserFragment>() != null }
        assertEquals(listOf("搜索用户", "搜索群"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })

        screen.search("寻人")
        val users = screen.list<DiscoverUserFragment>()!!
        waitUntil { users.count() == 1 }
        val row = users.row(0)
        assertEquals("寻人小王", row.findViewById<TextView>(R.id.tv_name).text.toString())
        row.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(other, started(FriendInfoActivity::class.java).getStringExtra("chatId"))

        tabs.getTabAt(1)!!.select()
        waitUntil { screen.list<DiscoverGroupFragment>() != null }
        Thread.sleep(1100)   // the search icon takes one tap a second
        // The users' keyword ("寻人", which 寻人群 would match) is not searched for groups.
        shadowOf(Looper.getMainLooper()).idle()
        val groups = screen.list<DiscoverGroupFragment>()!!
        assertEquals(0, groups.count())
        screen.search(gid)
        waitUntil { (0 until groups.count()).any { groups.row(it).findViewById<TextView>(R.id.tv_name).text.toString() == "寻人群" } }
        groups.row(0).findViewById<View>(R.id.btn_ok).performClick()
        assertEquals(gid, started(AddGroupActivity::class.java).getStringExtra("gid"))
    }

    /** Without the service the discover screen gives way to the buy screen; the one-month combo is bought with the pay password. */
    @Test
    fun buyFindUsersService() {
        payingUser("100")
        val discover = discoverUsers()
        val buy = Robolectric.buildActivity(OpenFindUsersActivity::class.java, started(OpenFindUsersActivity::class.java)).setup().get()
        assertTrue(discover.isFinishing)
        val combos = buy.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil { combos.count() == 2 }
        assertEquals("一个月", combos.row(0).findViewById<TextView>(R.id.sixth_text).text.toString())
        assertEquals("永久", combos.row(1).findViewById<TextView>(R.id.sixth_text).text.toString())
        combos.row(0).findViewById<View>(R.id.item_layout).performClick()
        buy.findViewById<View>(R.id.btn_open).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("\u00A5 18.00", dialog.findViewById<TextView>(R.id.tv_money).text.toString())
        dialog.findViewById<EditText>(R.id.pwdEt).setText("246810")
        started(DiscoverUsersActivity::class.java)
        assertTrue(buy.isFinishing)
        assertEquals(82.0, me()["money"].asDouble, 0.0)
        assertEquals("discover_user_one_month", openServices()[0].asJsonObject["combo"].asString)
    }

    /** Without enough balance the backend refuses the purchase; the buy screen stays. */
    @Test
    fun buyingNeedsEnoughBalance() {
        payingUser(null)
        discoverUsers()
        val buy = Robolectric.buildActivity(OpenFindUsersActivity::class.java, started(OpenFindUsersActivity::class.java)).setup().get()
        waitUntil { buy.findViewById<RecyclerView>(R.id.rv_list).count() == 2 }
        buy.findViewById<View>(R.id.btn_open).performClick()   // the forever combo starts selected
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.pwdEt).setText("246810")
        waitUntil { ShadowToast.getTextOfLatestToast() == "余额不足" }
        assertFalse(buy.isFinishing)
        assertEquals(0, openServices().size())
    }

    /** 发现 → 匹配 lists people to meet; a tap on one asks them as a friend and opens the chat. */
    @Test
    fun matchAndStartChat() {
        val me = signIn()
        registerUser(nickname = "配对小李")
        val page = matchPage()
        val announce = page.findViewById<TextView>(R.id.tv_announce)
        waitUntil { announce.text.startsWith("谨防诈骗") }
        var list: RecyclerView? = null
        waitUntil {
            list = findView(page) { it is RecyclerView && it.id == R.id.rv_circle && it.isShown && it.count() > 0 } as RecyclerView?
            list != null
        }
        // The page shows a random pick of people; the first one is tapped.
        val row = list!!.row(0)
        val name = row.findViewById<TextView>(R.id.tv_name).text.toString()
        row.performClick()
        val chat = started(TUIC2CChatActivity::class.java)
        assertEquals(name, chat.getStringExtra("chatName"))
        val other = chat.getStringExtra("chatId")!!
        // The friend request reached that user, who accepts it.
        assertEquals(0, V2TIMManager.peerAcceptFriend(other, me))
        assertTrue(V2TIMManager.isFriend(me, other))
        // The two lists are tabs too: 附近 turns the pager to its list.
        val tabs = page.findViewById<TabLayout>(R.id.tab)
        assertEquals(listOf("推荐", "附近"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select()
        assertEquals(1, page.findViewById<ViewPager2>(R.id.pager).currentItem)
    }

    /** An administrator's passive_join_group command puts me in the group and tells its members I joined. */
    @Test
    fun addedToGroupByAdminCommand() {
        val me = signIn()
        Robolectric.buildActivity(MainActivity::class.java, started(MainActivity::class.java)).setup()
        val (owner, gid) = group("管理员建的群", V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY, emptyList())
        V2TIMManager.importAccount("administrator", "administrator", null)
        V2TIMManager.deliverTextFromPeer("administrator", me,
            """{"type":"passive_join_group","groupId":"$gid","message":"系统拉你进群"}""")
        waitUntil { me in V2TIMManager.groupMemberIDs(gid) }
        val nickname = me()["nam"].asString
        waitUntil { V2TIMManager.peerMessages(owner, "group_$gid").any { it.sender == me && it.customElem?.description == " 加入了群聊$nickname" } }
        // The command itself leaves no chat behind.
        assertTrue(V2TIMManager.peerMessages(me, "c2c_administrator").isEmpty())
    }

    /** The contacts drawer's groups tab lists my groups; a tap opens the group chat. */
    @Test
    fun myGroupsListOpensGroupChat() {
        val me = signIn()
        val (_, gid) = group("周末球队", V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY, listOf(me))
        val main = mainScreen()
        var contacts: View? = null
        waitUntil { contacts = main.findViewById(R.id.btn_contacts); contacts != null }
        contacts!!.performClick()
        main.findViewById<View>(R.id.tv_bt2).performClick()
        val groups = main.findViewById<ContactListView>(R.id.group_list)
        // The groups tab replaces the friends list in the drawer.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.fragment_second_tab).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.layout_list_rl).visibility)
        waitUntil { groups.recyclerView.count() == 1 }
        val row = groups.recyclerView.row(0)
        assertTrue(texts(row).contains("周末球队"))
        row.performClick()
        val chat = started(TUIGroupChatActivity::class.java)
        assertEquals(gid, chat.getStringExtra("chatId"))
        assertEquals(2, chat.getIntExtra("chatType", 0))
    }
}
