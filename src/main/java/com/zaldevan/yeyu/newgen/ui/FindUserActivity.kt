/*
 * Shows the user's friends from the Tencent IM SDK in an expandable list with a single group.
 * onCreate inflates the view binding and builds a lambda that turns a fetched friend list into an
 * adapter. It then starts the friend-list request, passing that lambda on through
 * FriendListCallback.
 */
package com.zaldevan.yeyu.newgen.ui

import app.ui.adapters.ExpandableBindingAdapter
import android.os.Bundle
import app.chat.FriendListCallback
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.zaldevan.yeyu.adapter.GroupSplitHolder
import com.zaldevan.yeyu.adapter.RedEnvelopSelectHolder
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityFindUserBinding
import com.zaldevan.yeyu.databinding.ItemNewGroupSplitBinding
import com.zaldevan.yeyu.databinding.ItemRedenvelopSelectBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import org.kodein.di.DI
import org.kodein.di.android.retainedDI
import org.kodein.di.instance

class FindUserActivity : BaseActivity() {

    // Retained container that extends the parent DI
    private val di_: DI by retainedDI { extend(parentDI) }
    /**
     * Resolved lazily from di, so the retained container must be available before this is read.
     */
    private val sbtx: 傻逼腾讯 by instance()
    private val selected = mutableSetOf<Any>()

    /**
     * The by instance() delegates resolve against this, which exposes the retained container.
     */
    override val di: DI get() = di_

    /**
     * Set in onCreate before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFindUserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All friends go under one group, so group 0 always exists and can be expanded right after
        // the adapter is set.
        val onFriendList: (List<V2TIMFriendInfo>) -> Unit = { friends ->
            val adapter1 = ExpandableBindingAdapter(
                groups = listOf("联系人"),
                children = listOf(friends),
                groupBind = { holder: GroupSplitHolder, item: String -> holder.binding.secondText.text = item },
                groupFactory = { GroupSplitHolder(ItemNewGroupSplitBinding.inflate(layoutInflater, it, false)) },
                itemBind = { holder: RedEnvelopSelectHolder, _: Int, _: Any ->
                    },
                childFactory = { RedEnvelopSelectHolder(ItemRedenvelopSelectBinding.inflate(layoutInflater, it, false)) }
            )
            binding.expandableList.setAdapter(adapter1)
            binding.expandableList.expandGroup(0)
        }
        // This lambda is the only place the adapter is set, so the list stays empty until it runs.
        V2TIMManager.getFriendshipManager().getFriendList(FriendListCallback(sbtx, onFriendList))

    }
}
