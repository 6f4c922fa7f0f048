/*
 * Builds the contacts screen from a freshly inflated binding. It pads the toolbar below the status
 * bar, wires the back, search, new-friend and blacklist actions, and shows a friend list driven by
 * a ContactPresenter. Two tabs switch between the friend list and the second-tab container. A
 * badge on the new-friend row takes its count from SBTXBus code events and is cleared when that
 * row is tapped. contactBadge is assigned only near the end of onCreateView, so the click handler
 * and collector that read it depend on that assignment happening before they run.
 */
package com.zaldevan.yeyu.ui.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.BlackListActivity
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactListView
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactOptionClickListener
import com.zaldevan.yeyu.SBTXBus
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity
import com.zaldevan.yeyu.ui.friends.FriendNewActivity
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.databinding.FragmentContactsCBinding
import com.zaldevan.yeyu.ui.ContactAwareFragment
import com.zaldevan.yeyu.ui.inbox.MessagesFragmentC

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.kodein.di.DI
import org.kodein.di.android.x.closestDI

import q.rorbin.badgeview.QBadgeView

class ContactsFragmentC : ContactAwareFragment() {
    override val di: DI by closestDI()

    lateinit var messagesFragment: MessagesFragmentC

    /**
     * Set in onCreateView. It is read by the new-friend click handler and by the bus collector, so
     * touching it before onCreateView has run throws.
     */
    lateinit var contactBadge: QBadgeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var b = FragmentContactsCBinding.inflate(inflater, container, false)

        // Push the toolbar below the system status bar
        val paddingTop = b.llToolbar.paddingTop
        // The status bar height is looked up by resource name in the "android" package and added
        // to the layout's own top padding. For example, 8px of padding plus a 24px bar gives 32px.
        // The padding is read from a newly inflated binding each time, so it never piles up.
        val context: Context = requireActivity()
        b.llToolbar.setPadding(
            b.llToolbar.paddingLeft,
            context.resources.getDimensionPixelSize(
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            ) + paddingTop,
            b.llToolbar.paddingRight,
            b.llToolbar.paddingBottom
        )

        b.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        b.tvSearch.setOnClickListener(ContactOptionClickListener(1))

//        新的朋友
        b.llNewFriend.setOnClickListener {
            // Tapping the row counts as seeing the new-friend requests, so the badge is reset
            // before the screen opens.
            contactBadge.setBadgeNumber(0)
            startActivity(Intent(requireContext(), FriendNewActivity::class.java))
        }

//        黑名单
        b.llBlackFriend.setOnClickListener {
            startActivity(Intent(requireContext(), BlackListActivity::class.java))
        }

        // The friend list (first tab); a tap opens the friend's profile.
        val friendList = b.layoutListRl.findViewById<ContactListView>(R.id.friend_list)
        // The presenter and the view hold references to each other. Both links and the friend-list
        // listener are set before loadDataSource asks for data.
        val presenter = ContactPresenter()
        presenter.setFriendListListener()
        friendList.setPresenter(presenter)
        presenter.setContactListView(friendList)
        friendList.setOnItemClickListener { _, contact ->
            startActivity(Intent(requireContext(), FriendInfoActivity::class.java).putExtra("chatId", contact.id))
        }
        friendList.loadDataSource(ContactListView.DataSource.FRIEND_LIST)

        // The two tabs act as a pair: either click leaves exactly one of them selected, and its
        // list (friends, or the groups page in fragmentSecondTab) shown.
        b.tvBt1.setOnClickListener {
            b.tvBt1.isSelected = true
            b.tvBt2.isSelected = false
            b.layoutListRl.visibility = View.VISIBLE
            b.fragmentSecondTab.visibility = View.GONE
        }

        b.tvBt2.setOnClickListener {
            b.tvBt1.isSelected = false
            b.tvBt2.isSelected = true
            b.layoutListRl.visibility = View.GONE
            b.fragmentSecondTab.visibility = View.VISIBLE
        }
        // Runs tvBt1's listener so the screen always opens on the friend list.
        b.tvBt1.performClick()

        contactBadge = QBadgeView(requireActivity())
        contactBadge.bindTarget(b.llNewFriend)
        contactBadge.setBadgeNumber(0)
        contactBadge.setBadgeGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        contactBadge.setShowShadow(false)

        // Keep the new-friend badge count in sync with bus events
        lifecycleScope.launch {
            SBTXBus.eventFlow.collectLatest {
                if (it is SBTXBus.Event.CodeEvent) {
                    contactBadge.setBadgeNumber(it.code)
                }
            }
        }

        return b.root
    }
}
