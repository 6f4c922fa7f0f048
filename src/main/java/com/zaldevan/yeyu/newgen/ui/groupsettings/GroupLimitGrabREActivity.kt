/*
 * Shows a group's members as a paged, checkable list and lets the user choose who may not grab red
 * envelopes, then sends the changes in one request. Each page from getGroupMembers is appended to
 * members and adds its flagged members to both prohibitedUserIds and selectedUserIds. Checkbox
 * clicks then edit only selectedUserIds. On submit the two sets are compared, and only differing
 * ids go to accountService. The nextSeq and firstLoad fields are shared by refresh, load-more and
 * the first call in onCreate.
 */
package com.zaldevan.yeyu.newgen.ui.groupsettings

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.cdzanni.xyhw.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.zaldevan.yeyu.adapter.LimitGrabRedEnvelopHolder
import com.zaldevan.yeyu.adapter.QuickPagingAdapter
import com.zaldevan.yeyu.data.byteString
import com.zaldevan.yeyu.data.getGroupMembers
import com.zaldevan.yeyu.databinding.ActivityLimitGrabReBinding
import com.zaldevan.yeyu.databinding.ItemRedenvelopSelectBinding
import com.zaldevan.yeyu.entities.ReqBlockEnvelop
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.services.AccountService
import com.zaldevan.yeyu.ui.base.GroupAwareActivity
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance

/**
 * 群成员不抢红包限制
 */
class GroupLimitGrabREActivity : GroupAwareActivity() {
    override val di: DI by closestDI()
    private val accountService: AccountService by instance()
    
    private lateinit var binding: ActivityLimitGrabReBinding
    private lateinit var adapter: QuickPagingAdapter<ItemRedenvelopSelectBinding, LimitGrabRedEnvelopHolder, V2TIMGroupMemberFullInfo>

    /**
     * Paging cursor taken from each loaded page; after the first load, 0 means no further page to
     * fetch.
     */
    private var nextSeq = 0L
    private val members = arrayListOf<V2TIMGroupMemberFullInfo>()
    private val filterLiveData: MutableLiveData<String> = MutableLiveData("")
    private var firstLoad: Boolean = true

    /** 已经限制的用户id **/
    private val prohibitedUserIds = mutableSetOf<String>()
    /** 已选择的用户 **/
    private val selectedUserIds = mutableSetOf<String>()

    /*
        同步
        remove 多余的
        add 需要的
     */
    fun submitLimit() {
        // Example: prohibited {a, b} and selected {b, c} give remove [a] and add [c], so the
        // request carries "a,c". Removals and additions share one comma-joined string with no
        // marker telling them apart.
        val needRemoveUserIds = prohibitedUserIds.filter { !selectedUserIds.contains(it) }
        val needAddUserIds = selectedUserIds.filter { !prohibitedUserIds.contains(it) }
        val allChangeUserids = arrayListOf<String>().apply {
            addAll(needRemoveUserIds)
            addAll(needAddUserIds)
        }
        // When nothing changed, no request is sent and the screen stays open.
        if (allChangeUserids.isNotEmpty()) {
            launchRequest(lifecycleScope, this, {
                accountService.setProhibitGrab(
                    ReqBlockEnvelop(
                        groupId, allChangeUserids.joinToString(",")
                    )
                )
            }, {
                // Runs in the block passed after the request, closing the screen.
                finishAfterTransition()
            })
        }
    }

    fun loadMembers() {
        // Loading runs on the first or refreshed load, or while a further page exists. At the end
        // of the list (nextSeq 0, not first load) it only stops the refresh indicators below.
        if (firstLoad || nextSeq != 0L) {
            sbtx3.getGroupMembers(
                groupId,
                nextSeq,
                4
            ) { page ->
                if (firstLoad) {
                    // A refresh replaces the list instead of appending to the old pages.
                    members.clear()
                }
                members.addAll(page.memberInfoList)
                // A member counts as blocked when the byteString of its "prohibitGrab" custom info
                // equals "On", ignoring case. Blocked ids go into both sets, so they show checked
                // and cause no change unless unchecked.
                val haveBlockedIds = page.memberInfoList.filter {
                    it.customInfo["prohibitGrab"]?.byteString().equals("On", true)
                }.map { it.userID }
                prohibitedUserIds.addAll(haveBlockedIds)
                selectedUserIds.addAll(haveBlockedIds)
                // Qualified because the page has its own nextSeq.
                this@GroupLimitGrabREActivity.nextSeq = page.nextSeq
                firstLoad = false

                // The adapter gets the whole accumulated list, with more pages reported while
                // nextSeq is non-zero.
                filterLiveData.observe(this@GroupLimitGrabREActivity) {
                    adapter.pagingRequestSuccess(members, this@GroupLimitGrabREActivity.nextSeq != 0L, false)
                }
            }
        }

        // These run on every call, right after the fetch is started or skipped, so the indicators
        // also stop when nothing is loaded.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLimitGrabReBinding.inflate(layoutInflater)
        setToolbarTitle("群成员抢红包限制")
        addBindingView(binding)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.run {
            setOnRefreshListener {
                // Resetting both fields lets the guard in loadMembers pass and clears the old
                // pages when the first page arrives.
                firstLoad = true
                nextSeq = 0L
                loadMembers()
            }
            setOnLoadMoreListener {
                loadMembers()
            }
        }

        binding.rv.run {
            layoutManager = LinearLayoutManager(this@GroupLimitGrabREActivity)
            this@GroupLimitGrabREActivity.adapter = QuickPagingAdapter({ p, _ ->
                LimitGrabRedEnvelopHolder(ItemRedenvelopSelectBinding.inflate(layoutInflater, p, false))
            }, { b, d ->
                if (d == null) return@QuickPagingAdapter
                // Checked state comes from selectedUserIds, so a user's toggles persist when a row
                // is rebound while scrolling.
                val isSelect = selectedUserIds.contains(d.userID)
                val onSelectClick: (Boolean) -> Unit = {
                    if (it) {
                        selectedUserIds.add(d.userID)
                    } else {
                        selectedUserIds.remove(d.userID)
                    }
                }
                b.binding.run {
                    ivAvatar.load(d.faceUrl) {
                        placeholder(R.mipmap.ic_user_default)
                    }
                    nameText.text = d.nickName
                    checkBox.isChecked = isSelect
                    // The click listener reads isChecked after the checkbox has toggled itself, so
                    // it records the new state.
                    checkBox.setOnClickListener { onSelectClick(checkBox.isChecked) }
                }
            }, callback = object : DiffUtil.ItemCallback<V2TIMGroupMemberFullInfo>() {
                // Rows are matched by userID, so a reloaded member keeps its row.
                override fun areItemsTheSame(oldItem: V2TIMGroupMemberFullInfo, newItem: V2TIMGroupMemberFullInfo) =
                    oldItem.userID == newItem.userID

                override fun areContentsTheSame(
                    oldItem: V2TIMGroupMemberFullInfo,
                    newItem: V2TIMGroupMemberFullInfo
                ) = oldItem == newItem
            })
            adapter = this@GroupLimitGrabREActivity.adapter
        }
        binding.fb.setOnClickListener {
            this.submitLimit()
        }

        // Starts the first page load with firstLoad still true.
        loadMembers()
    }
}
