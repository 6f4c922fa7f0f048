/*
 * Lists the members of the group with `groupId`, filtered by an integer mode from the launching
 * intent, and returns the chosen user IDs with their avatars and names. The base class calls
 * `loadItems` for data and `displayItems` to render it. The same list goes to the adapter, the
 * side index bar and the sticky decoration. Each row's checkbox callback records the row's avatar
 * and name, updates `selectedIds` and resyncs every created holder. `initView` must run before
 * `displayItems`, since it assigns the lateinit adapter and decoration.
 */
package com.zaldevan.yeyu.newgen.ui

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.AppCompatEditText
import app.ui.ImageUtils
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean
import com.tencent.qcloud.tuikit.tuicontact.component.indexlib.suspension.SuspensionDecoration
import com.zaldevan.yeyu.adapter.QuickBaseAdapter
import com.zaldevan.yeyu.adapter.RedEnvelopSelectHolder
import com.zaldevan.yeyu.data.byteString
import com.zaldevan.yeyu.data.getAllGroupMembers
import com.zaldevan.yeyu.databinding.ActivityGroupPickBinding
import com.zaldevan.yeyu.databinding.ItemRedenvelopSelectBinding
import com.zaldevan.yeyu.ui.base.GroupSelectActivity
import org.kodein.di.DI
import org.kodein.di.android.closestDI

 class GroupPickActivity
    : GroupSelectActivity<ContactItemBean>() {

    override val di: DI by closestDI()

    val filterType by lazy { intent.getIntExtra("extra_filter",0) }
    // The default -1 means no limit, because the check only applies when `selectLimit >= 0`. A
    // limit of 0 rejects every check.
    val selectLimit by lazy { intent.getIntExtra("extra_select_limit",-1) }

    val loginUserId = V2TIMManager.getInstance().loginUser
    // Written only by filter mode 10, and only when the logged-in user is among the members.
    private var isAdmin = false

    // Insertion order keeps the three result lists parallel and in selection order.
    val selectedIds = LinkedHashSet<String>()
    // Filled on every toggle, even a rejected one, before the ID can enter `selectedIds`. So
    // `getValue` at confirm finds an entry for each selected ID.
    val avatarsById = HashMap<String, String>()
    val namesById = HashMap<String, String>()
    // Grows with each newly created view holder, so the resync loop reaches every row on screen.
    val holders = LinkedHashSet<RedEnvelopSelectHolder>()

    lateinit var binding : ActivityGroupPickBinding
    override val searchEditText: AppCompatEditText
        get() = binding.etSearch

    // Case-sensitive substring match on nickname or remark.
    override fun matchesKeyword(it: ContactItemBean, keyWord: String): Boolean {
       return it.nickName.contains(keyWord) || it.remark.contains(keyWord)
    }

    lateinit var mManager : CustomLinearLayoutManager
    lateinit var pagingAdapter : QuickBaseAdapter<ItemRedenvelopSelectBinding, RedEnvelopSelectHolder, ContactItemBean>
    lateinit var mDecoration : SuspensionDecoration

    override fun displayItems(list: ArrayList<ContactItemBean>) {
        pagingAdapter.setItems(list)
        binding.contactIndexBar.setSourceDatas(list).invalidate()
        mDecoration.setDatas(list)
    }

    override suspend fun loadItems(): List<ContactItemBean> {
        val list = sbtx3.getAllGroupMembers(groupId, false)
            .filter {
                // Modes 1, 2 and 4 keep one role, 5 and 6 exclude one role, and 7 excludes self.
                // Any other value, including 0 and 3, keeps everyone.
                when (filterType) {
                    1 -> it.role == GroupMemberInfo.MEMBER_ROLE_OWNER
                    2 -> it.role == GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR
                    4 -> it.role == GroupMemberInfo.MEMBER_ROLE_MEMBER
                    5 -> it.role != GroupMemberInfo.MEMBER_ROLE_OWNER
                    6 -> it.role != GroupMemberInfo.MEMBER_ROLE_MEMBER
                    7 -> it.userID != V2TIMManager.getInstance().loginUser
                    // Keeps other ordinary members whose `prohibitGrab` custom info is "On",
                    // ignoring case. Mode 9 keeps the same set of other ordinary members without
                    // that flag.
                    8 ->   it.userID != V2TIMManager.getInstance().loginUser
                            &&
                "On".equals(it.customInfo["prohibitGrab"]?.byteString(), true)
                            &&
                       it.role != GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR
                            &&
                        it.role !=GroupMemberInfo.MEMBER_ROLE_OWNER
                    9 -> it.userID != V2TIMManager.getInstance().loginUser
                            &&
                !"On".equals(it.customInfo["prohibitGrab"]?.byteString(), true)
                            &&
                        it.role != GroupMemberInfo.MEMBER_ROLE_ADMINISTRATOR
                            &&
                        it.role !=GroupMemberInfo.MEMBER_ROLE_OWNER
                    // Drops self, but records whether self holds a role other than
                    // `MEMBER_ROLE_MEMBER`.
                    10 ->{
                        if(it.userID == loginUserId){
                            isAdmin = it.role != GroupMemberInfo.MEMBER_ROLE_MEMBER;
                        }
                        it.userID != loginUserId
                    }
                    else -> true
                }
            }
            .map { ContactItemBean().covertTIMGroupMemberFullInfo(it) }
        // `isAdmin` is read only after the eager `filter` has run over every member. For example,
        // if the caller is owner in mode 10, the list gets a pinned all-members entry on top.
        val finalList = if (filterType == 10 && isAdmin) {
            buildList {
                val kImSDK_Messsage_ALL = ContactItemBean("__kImSDK_MesssageAtALL__")
                kImSDK_Messsage_ALL.setTop(true).setBaseIndexTag("↑")
                kImSDK_Messsage_ALL.nickName = "所有人"
                kImSDK_Messsage_ALL.remark = "所有人"
                kImSDK_Messsage_ALL.avatarUrl = ""
                add(kImSDK_Messsage_ALL)
                addAll(list)
           }
        } else {
            list
        }
        return finalList
    }

    override fun initView() {
        binding = ActivityGroupPickBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("选择群成员")
        showAction("确定") {
            val intent = Intent()
            intent.putStringArrayListExtra("result",ArrayList(selectedIds))
            // Uses the same order as `result`, so index i in every list describes one user.
            intent.putStringArrayListExtra("result_avatar",ArrayList(selectedIds.map { avatarsById.getValue(it) }))
            intent.putStringArrayListExtra("result_name",ArrayList(selectedIds.map { namesById.getValue(it) }))
            setResult(Activity.RESULT_OK,intent)
            finishAfterTransition()
        }
        binding.btnConfirm.setOnClickListener(ActivityFinishClickListener(this,3))
        binding.recyclerView.apply {
            layoutManager = CustomLinearLayoutManager(context).also {
                mManager=it
            }
            pagingAdapter =  QuickBaseAdapter(items,{ p, _ ->
                RedEnvelopSelectHolder(ItemRedenvelopSelectBinding.inflate(layoutInflater,p)).also { holders.add(it) }
            },{b, d ->
                b.bind(d,selectedIds.contains(d.id)){ checked ->
                    avatarsById[d.id] = d.avatarUrl
                    namesById[d.id] = d.nickName
                    // With limit 2 and two IDs selected, checking a third shows the toast and
                    // leaves the set unchanged. The loop below then clears that box again.
                    if(checked && selectLimit>=0 && selectedIds.size>=selectLimit){
                        ImageUtils.showToast(this@GroupPickActivity,"最多只能选择${selectLimit}个用户")
                    }else if(intent.getBooleanExtra("multiple",true)){
                        if(checked){
                            selectedIds.add(d.id)
                        }else{
                            selectedIds.remove(d.id)
                        }
                    }else{
                        selectedIds.clear()
                        selectedIds.add(d.id)
                    }
                    // The other rows are refreshed because single mode or a rejected check changes
                    // their state too.
                    holders.forEach { holder->
                        holder.binding.checkBox.isChecked = selectedIds.contains(holder.selectedId)
                    }
                }
            })
            adapter = pagingAdapter
            // Shares the base class's `items` list, the same one given to the adapter.
            mDecoration = SuspensionDecoration(context,items)
            addItemDecoration(mDecoration)
        }
        // Needs `mManager`, which is assigned above when the recycler view is set up.
        binding.contactIndexBar.setPressedShowTextView(binding.tvSideBarHint)//设置HintTextView
            .setNeedRealIndex(false)//设置不需要真实的索引
            .setLayoutManager(mManager)
    }
}
