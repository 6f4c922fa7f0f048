package com.zaldevan.yeyu.ui.inbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.messages.AnnounceHideListener
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactOptionClickListener
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.zaldevan.yeyu.databinding.FragmentMessagesBinding
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.newgen.ContactsActivity
import com.zaldevan.yeyu.services.AppService
import com.zaldevan.yeyu.ui.ContactAwareFragment
import org.kodein.di.instance
import java.lang.ref.WeakReference

/**
 * The older inbox page: the conversation list (a tap opens the chat), the "+" popup, search, the
 * scrolling announcement and a button to the contacts page. The shown instance is reachable
 * through [fragmentRef] so other screens can refresh its list.
 */
class MessagesFragment : ContactAwareFragment() {

    private val service: AppService by instance()

    lateinit var binding: FragmentMessagesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessagesBinding.inflate(inflater, container, false)
        val b = binding
        fragmentRef = WeakReference(this)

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

        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(b.fgContainer.id, TUIConversationFragment())
                .commitNow()
        }

        b.btnContacts.setOnClickListener { handleFilteredClick(this) }
        b.tvSearch.setOnClickListener(ContactOptionClickListener(2))
        showPopupWindow(b.btnAdd, inflater)

        b.layoutAnnouce.visibility = View.GONE
        lifecycleScope.launchRequest(requireContext(), {
            service.getStreamNotice()
        }) {
            b.tvAnnounce.text = it
            b.layoutAnnouce.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            b.tvAnnounce.isSelected = true
            b.btnClose.setOnClickListener(AnnounceHideListener(b, 0))
        }
        return b.root
    }

    override fun onDestroyView() {
        if (fragmentRef?.get() === this) fragmentRef = null
        super.onDestroyView()
    }

    /** The conversation list shown in the page. */
    val conversationFragment: TUIConversationFragment?
        get() = childFragmentManager.findFragmentById(binding.fgContainer.id) as? TUIConversationFragment

    /** Reloads the conversation list, e.g. after conversationId was cleared. */
    fun updateAllMsg(conversationId: String) {
        conversationFragment?.reload()
    }

    companion object {
        /** The page currently on screen, if any. */
        @JvmStatic
        var fragmentRef: WeakReference<MessagesFragment>? = null

        @JvmStatic
        fun getInstance(): WeakReference<MessagesFragment>? = fragmentRef

        /** The contacts button: opens the contacts page. */
        @JvmStatic
        fun handleFilteredClick(fragment: MessagesFragment) {
            fragment.startActivity(Intent(fragment.requireContext(), ContactsActivity::class.java))
        }
    }
}
