package com.zaldevan.yeyu.ui.contacts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.zaldevan.yeyu.SBTXBus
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

    lateinit var contactBadge: QBadgeView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var b = FragmentContactsCBinding.inflate(inflater, container, false)

        // Push the toolbar below the system status bar
        val paddingTop = b.llToolbar.paddingTop
        val context: Context = requireActivity()
        // The status bar height is added to the toolbar's layout top padding, which was read first
        // so the sum is taken from the original value.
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

        b.tvSearch.setOnClickListener {
        }

//        新的朋友
        b.llNewFriend.setOnClickListener {
            contactBadge.OooO0o0(0)
        }

//        黑名单
        b.llBlackFriend.setOnClickListener {
        }

        // The two tabs act as a pair: either click leaves exactly one of them selected.
        b.tvBt1.setOnClickListener {
            b.tvBt1.isSelected = true
            b.tvBt2.isSelected = false
        }

        b.tvBt2.setOnClickListener {
            b.tvBt1.isSelected = false
            b.tvBt2.isSelected = true
        }

        // Assigned before the view is returned, so the new-friend click handler, which can only
        // fire afterwards, never reads it uninitialised.
        contactBadge = QBadgeView(requireActivity())
        contactBadge.OooO00o(b.llNewFriend)
        contactBadge.OooO0o0(0)
        contactBadge.OooO0Oo()
        contactBadge.OooO0o()

        // Keep the new-friend badge count in sync with bus events
        lifecycleScope.launch {
            // Only CodeEvent values reach the badge; other event types are ignored.
            SBTXBus.eventFlow.collectLatest {
                if (it is SBTXBus.Event.CodeEvent) {
                    contactBadge.OooO0o0(it.code)
                }
            }
        }

        return b.root
    }
}
