/*
 * Lists the current group's members, minus the logged-in user, in a searchable list where at most
 * one row can be ticked, then hands group ownership to the ticked member. The overrides give the
 * base activity its member source, its search rule and its display step. initView must run before
 * displayItems, because displayItems uses the binding and adapter that initView creates.
 * selectedMember is shared by the row callbacks and confirmTransfer, which confirms in a dialog,
 * sends the owner-change request, reloads group info and closes with RESULT_OK.
 */
package com.zaldevan.yeyu.ui.groupSettings

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.zaldevan.yeyu.adapter.QuickBaseAdapter
import com.zaldevan.yeyu.adapter.RedEnvelopSelectHolder
import com.zaldevan.yeyu.data.getAllGroupMembers
import com.zaldevan.yeyu.databinding.ActivityGroupTransferBinding
import com.zaldevan.yeyu.databinding.ItemRedenvelopSelectBinding
import com.zaldevan.yeyu.entities.ReqChangeGroupOwner
import com.zaldevan.yeyu.launchRequest
import com.zaldevan.yeyu.ui.base.GroupSelectActivity
import group.TransferOwnerDialog
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import app.services.GroupApi
import app.ui.ImageUtils

class GroupTransferActivity : GroupSelectActivity<V2TIMGroupMemberFullInfo>() {

    override val di: DI by closestDI()

    private val friendService: GroupApi by instance()

    private lateinit var binding: ActivityGroupTransferBinding

    override val searchEditText: AppCompatEditText
        get() = binding.etSearch

    /**
     * A member matches if the keyword is a substring of either the nickname or the friend remark,
     * so "an" matches nickname "Dan". String.contains is case-sensitive here, so "an" does not
     * match "ANNA".
     */
    override fun matchesKeyword(it: V2TIMGroupMemberFullInfo, keyWord: String): Boolean {
        return it.nickName.contains(keyWord) || it.friendRemark.contains(keyWord)
    }


    private lateinit var pagingAdapter:
            QuickBaseAdapter<ItemRedenvelopSelectBinding, RedEnvelopSelectHolder, V2TIMGroupMemberFullInfo>

    override fun displayItems(list: ArrayList<V2TIMGroupMemberFullInfo>) {
        pagingAdapter.setItems(list)
    }

    override suspend fun loadItems(): List<V2TIMGroupMemberFullInfo> {
        val groupMembers = sbtx3.getAllGroupMembers(groupId, true)
        // Leaves out the logged-in user, so the current owner cannot be picked as the new owner.
        return groupMembers.filter {
            it.userID != V2TIMManager.getInstance().loginUser
        }
    }

    /**
     * Keeps every holder the adapter creates, so a new pick can untick rows that are already on
     * screen, not only the row being bound.
     */
    private val holders: MutableSet<RedEnvelopSelectHolder> = mutableSetOf()

    /**
     * Stays null until a row is ticked. While it is null, confirmTransfer only shows a toast.
     */
    private var selectedMember: V2TIMGroupMemberFullInfo? = null

    override fun initView() {
        binding = ActivityGroupTransferBinding.inflate(layoutInflater).also {
            addBindingView(it)
        }
        setToolbarTitle("群主转让")
        binding.rvTransfer.layoutManager = LinearLayoutManager(this)

        pagingAdapter = QuickBaseAdapter(
            items,
            { parent, viewType ->
                RedEnvelopSelectHolder(
                    ItemRedenvelopSelectBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                ).apply {
                    holders.add(this)
                }
            },
            { holder, item ->
                val checked = item.userID == selectedMember?.userID

                // Single selection: re-check every bound row against the newly selected member
                val checkedChange: (checked: Boolean) -> Unit = {
                    selectedMember = item
                    holders.forEach { h ->
                        h.binding.checkBox.isChecked = h.selectedId == selectedMember?.userID
                    }
                }
                // The checked state is worked out again on each bind, so recycled rows follow the
                // current pick. If B is picked and rows A and B are bound, only B's row is
                // checked.
                holder.bind(item, checked, checkedChange)
            }
        )
        binding.rvTransfer.adapter = pagingAdapter

        binding.btnConfirm.setOnClickListener { confirmTransfer() }
    }

    /** Asks to confirm handing the group to the selected member, then transfers it. */
    fun confirmTransfer() {
        // With no member picked, the dialog is skipped and the user is asked to choose one.
        selectedMember?.apply {
            TransferOwnerDialog(this@GroupTransferActivity, this) {
                lifecycleScope.launchRequest(
                    this@GroupTransferActivity,
                    {
                        friendService.changeGroupOwner(
                            ReqChangeGroupOwner(
                                gid = groupId,
                                newOwnerId = this.userID
                            )
                        )

                    }, {

                        // Reloads the group info, then returns RESULT_OK so the caller knows
                        // ownership changed.
                        groupViewModel.initGroupInfo(groupId)
                        setResult(RESULT_OK)
                        finishAfterTransition()
                    }
                )
            }.show()
        } ?: ImageUtils.showToastWithDuration(this, 0, "请选择一个成员")
    }
}
