/*
 * Robolectric tests for the main screen's bottom navigation and its pages, for opening a chat from
 * the inbox list, and for sending text in a one-to-one chat. Each test signs in, seeds friends and
 * messages through V2TIMManager, and polls with waitUntil until the views it needs exist.
 * shownTexts reads only visible text, and findList returns the first conversation list that has
 * rows.
 */
package com.zaldevan.yeyu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cdzanni.xyhw.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainAndChatTest : AppTest() {

    /** Each bottom item shows its page; a tap on 消息 opens the messages page. */
    @Test
    fun tabsShowTheirPages() {
        signIn()
        val main = mainScreen()
        val pager = main.findViewById<ViewPager2>(R.id.view_pager)
        // The pager starts on page index 1, not on the page of the first tab.
        assertEquals(1, pager.currentItem)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // Every bottom item shows its title, and the messages page's buttons carry their words.
        for (i in 0 until nav.menu.size()) assertTrue(nav.menu.getItem(i).title.toString() in shownTexts(nav.findViewById(nav.menu.getItem(i).itemId)))
        waitUntil { main.findViewById<View>(R.id.btn_add) != null }
        assertTrue(shownTexts(main.findViewById(R.id.header)).containsAll(listOf("通讯录", "添加", "搜索")))
        // Setting selectedItemId runs the selection handling that moves the pager. Contact maps to
        // page 2, profile to 3 and home to 0.
        nav.selectedItemId = R.id.navigation_contact
        assertEquals(2, pager.currentItem)
        waitUntil { main.findViewById<View>(R.id.btn_post) != null }
        // The post button's parent holds the buttons of the contact page's header, whose visible
        // texts are checked together.
        assertTrue(shownTexts(main.findViewById<View>(R.id.btn_post).parent as View).containsAll(listOf("搜索", "发布")))
        nav.selectedItemId = R.id.navigation_profile
        assertEquals(3, pager.currentItem)
        nav.selectedItemId = R.id.navigation_home
        assertEquals(0, pager.currentItem)
    }

    /**
     * A hidden view returns nothing for its whole subtree, since isShown is false when the view or
     * any ancestor is not visible.
     */
    private fun shownTexts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A friend's message shows in the conversation list; a tap opens the chat. */
    @Test
    fun inboxListsConversationAndOpensChat() {
        val me = signIn()
        val friend = registerUser().toString()
        V2TIMManager.makeFriends(me, friend)
        V2TIMManager.deliverTextFromPeer(friend, me, "在吗")
        val main = mainScreen()
        var list: RecyclerView? = null
        waitUntil {
            list = findList(main.window.decorView)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        // Position 0 is the friend's conversation, the only one seeded.
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(TUIC2CChatActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** Text typed in a one-to-one chat reaches the friend. */
    @Test
    fun chatSendsTextToFriend() {
        val me = signIn()
        val friend = registerUser(nickname = "好友").toString()
        V2TIMManager.makeFriends(me, friend)
        chatWith("好友")
        val chat = TUIBaseChatFragment.chatView
        chat.inputText.setText("你好")
        chat.sendButton.performClick()
        // The sent text is looked for in the friend's copy of the c2c conversation with me.
        waitUntil { V2TIMManager.peerMessages(friend, "c2c_$me").any { it.textElem?.text == "你好" } }
    }

    private fun findList(view: android.view.View): RecyclerView? {
        // Unlike conversationList in InboxJobsTest, this accepts a list only once it has rows, so
        // an empty list is skipped and the search goes on to later siblings.
        if (view is RecyclerView && view.adapter is ConversationListAdapter && (view.adapter?.itemCount ?: 0) > 0) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
