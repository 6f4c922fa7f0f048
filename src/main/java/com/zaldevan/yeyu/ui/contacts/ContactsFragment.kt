/*
 * Builds the contacts screen: a toolbar padded below the status bar, rows that navigate to the
 * new-friend and black-friend screens, a two-tab switch between the first and second lists, and a
 * badge on the new-friend row. The badge number comes from CodeEvent values collected from
 * SBTXBus. Each tab click calls setSelected and then position, so the tab's selected state and the
 * visible list change together.
 */
package com.zaldevan.yeyu.ui.contacts

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cdzanni.xyhw.R
import com.zaldevan.yeyu.SBTXBus
import com.tencent.qcloud.tuikit.tuicontact.ui.view.ContactActionClickListener
import com.zaldevan.yeyu.databinding.FragmentContactsBinding
import com.zaldevan.yeyu.ui.ContactAwareFragment
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.x.closestDI
import q.rorbin.badgeview.QBadgeView

class ContactsFragment : ContactAwareFragment() {
    override val di: DI by closestDI()
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contactBadge: QBadgeView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding=FragmentContactsBinding.inflate(inflater, container, false)
        val btnAdd=binding.btnAdd
        val btnBack=binding.btnBack
        val llBlackFriend=binding.llBlackFriend
        val llNewFriend=binding.llNewFriend
        val llToolbar=binding.llToolbar
        val tvBt1=binding.tvBt1
        val tvBt2=binding.tvBt2
        val tvSearch=binding.tvSearch
        // 动态调整状态栏高度
        var paddingTop: Int = llToolbar.paddingTop
        // The framework's status bar dimen is added to the toolbar's existing top padding, which
        // keeps the layout's own padding; for example, 8px of padding plus a 24px bar gives 32px.
        val statusBarHeight = requireActivity().resources.getDimensionPixelSize(
            requireActivity().resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
        )
        paddingTop += statusBarHeight
        llToolbar.setPadding(
            llToolbar.paddingLeft,
            paddingTop,
            llToolbar.paddingRight,
            llToolbar.paddingBottom
        )
        btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        tvSearch.setOnClickListener(ContactActionClickListener(2))

        llNewFriend.setOnClickListener {
            findNavController().navigate(R.id.contactsToNewFriend)
        }

        llBlackFriend.setOnClickListener {
            findNavController().navigate(R.id.contactsToBlackFriend)
        }

        tvBt1.setOnClickListener {
            setSelected(binding, R.id.tv_bt1, R.id.tv_bt2)
            position(binding, R.id.tv_bt1)
        }

        tvBt2.setOnClickListener {
            setSelected(binding, R.id.tv_bt2, R.id.tv_bt1)
            position(binding, R.id.tv_bt2)
        }
        // A new badge is made on each view creation, bound to the new-friend row, and starts at
        // zero.
        contactBadge=QBadgeView(requireActivity())
        contactBadge.bindTarget(llNewFriend)
        contactBadge.setBadgeNumber(0)
        contactBadge.setBadgeGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        contactBadge.setShowShadow(false)
        lifecycleScope.launch {
            // The collector runs in the fragment's lifecycleScope. Each CodeEvent replaces the
            // badge number with its code, and every other event is ignored.
            SBTXBus.eventFlow.collect{event ->
                when (event) {
                    is SBTXBus.Event.CodeEvent -> {
                        contactBadge.setBadgeNumber(event.code)
                    }
                    else -> {}
                }
            }
        }
        showPopupWindow(btnAdd, inflater)
        return binding.root
    }

    /** Marks the tab selectedId as selected and otherId as not (ids of tv_bt1 / tv_bt2). */
    private fun setSelected(binding: FragmentContactsBinding, selectedId: Int, otherId: Int) {
        // Both ids are looked up under the binding root, so they must belong to this layout.
        binding.root.findViewById<View>(selectedId).isSelected = true
        binding.root.findViewById<View>(otherId).isSelected = false
    }

    /** Shows the list of the tab id: friends (first) for tv_bt1, groups (second) for tv_bt2. */
    private fun position(binding: FragmentContactsBinding, id: Int) {
        // tv_bt1 shows only first and tv_bt2 shows only second. Any other id hides both lists.
        binding.first.visibility = if (id == R.id.tv_bt1) View.VISIBLE else View.GONE
        binding.second.visibility = if (id == R.id.tv_bt2) View.VISIBLE else View.GONE
    }
}
