package com.zaldevan.yeyu.ui.inbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import app.messages.AnnounceHideListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactOptionClickListener
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListAdapter
import com.zaldevan.yeyu.databinding.FragmentMessagesCBinding
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.newgen.sbtx.AnnouncementsActivity
import com.zaldevan.yeyu.services.AppService
import com.zaldevan.yeyu.ui.ContactAwareFragment
import com.zaldevan.yeyu.ui.contacts.ContactsFragmentC
import org.kodein.di.instance

/**
 * The inbox tab: the conversation list (a tap opens the chat), the "+" popup, the search box, the
 * scrolling announcement and the contacts drawer (ContactsFragmentC).
 */
class MessagesFragmentC : ContactAwareFragment() {

    private val service: AppService by instance()

    lateinit var binding: FragmentMessagesCBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessagesCBinding.inflate(inflater, container, false)
        val b = binding

        // Push the toolbar below the system status bar
        val context: Context = requireActivity()
        val paddingTop = b.llToolbar.paddingTop
        b.llToolbar.setPadding(
            b.llToolbar.paddingLeft,
            context.resources.getDimensionPixelSize(
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            ) + paddingTop,
            b.llToolbar.paddingRight,
            b.llToolbar.paddingBottom
        )

        // The conversation list and the contacts drawer are child fragments, added once; after a
        // re-creation the fragment manager restores them.
        if (savedInstanceState == null) {
            val contacts = ContactsFragmentC()
            childFragmentManager.beginTransaction()
                .replace(b.fgContainer.id, TUIConversationFragment())
                .replace(b.fgContainer2.id, contacts)
                .commitNow()
        }
        (childFragmentManager.findFragmentById(b.fgContainer2.id) as? ContactsFragmentC)?.messagesFragment = this

        b.btnContacts.setOnClickListener {
            b.drawerLayout.openDrawer(b.leftLayout)
        }
        b.tvSearch.setOnClickListener(ContactOptionClickListener(3))
        showPopupWindow(b.btnAdd, inflater)

        // Back closes the open drawer first (the drawer's own back button goes through here too).
        val closeDrawer = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                b.drawerLayout.closeDrawer(b.leftLayout)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, closeDrawer)
        b.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                closeDrawer.isEnabled = true
            }

            override fun onDrawerClosed(drawerView: View) {
                closeDrawer.isEnabled = false
            }
        })

        // The announcement strip stays hidden until a non-empty notice arrives.
        b.layoutAnnouce.visibility = View.GONE
        lifecycleScope.launchRequest(requireContext(), {
            service.getStreamNotice()
        }) {
            b.tvAnnounce.text = it
            b.layoutAnnouce.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            // A TextView must be selected for a marquee ellipsize to scroll.
            b.tvAnnounce.isSelected = true
            b.btnClose.setOnClickListener(AnnounceHideListener(b, 1))
        }
        return b.root
    }

    override fun onStart() {
        super.onStart()
        // The system accounts (assistant 66666666, payment helper 88888888) open their notice
        // list; any other conversation opens its chat.
        conversationFragment?.adapter?.setOnItemClickListener { _, c ->
            if (c.userID == "66666666" || c.userID == "88888888") {
                startActivity(Intent(requireContext(), AnnouncementsActivity::class.java)
                    .putExtra("userId", c.userID)
                    .putExtra("title", ConversationListAdapter.nameOf(c))
                    .putExtra("type", c.type))
            } else {
                ContactUtils.startChatActivity(
                    if (c.type == V2TIMConversation.V2TIM_GROUP) c.groupID else c.userID,
                    c.type, ConversationListAdapter.nameOf(c), c.groupType)
            }
        }
    }

    /** The conversation list shown in the tab. */
    val conversationFragment: TUIConversationFragment?
        get() = childFragmentManager.findFragmentById(binding.fgContainer.id) as? TUIConversationFragment

    /** Reloads the conversation list, e.g. after conversationId was cleared. */
    fun updateAllMsg(conversationId: String) {
        conversationFragment?.reload()
    }
}
