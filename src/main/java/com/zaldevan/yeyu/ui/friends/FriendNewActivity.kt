/*
 * Shows the user's pending friend applications from the IM SDK, followed by the friend-request
 * records stored in the local database, in one swipeable list. onCreate and refreshRequests fetch
 * the applications once through a suspended callback, then collect the DAO query flow, and each
 * emission rebuilds the adapter on the main thread through updateList. The fields
 * friendApplications and friendRecords are shared by loading, rendering, swipe-menu creation and
 * deletion, and adapter positions map onto them in that order. Tapping an application opens
 * FriendRequestActivity, and a RESULT_OK return redraws the list from the lists already held.
 */
package com.zaldevan.yeyu.ui.friends

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.FriendApplicationCallback
import coil.load
import com.cdzanni.xyhw.R
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.zaldevan.yeyu.adapter.QuickBaseAdapter
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityFriendNewBinding
import com.zaldevan.yeyu.databinding.ItemFriendRequestBinding
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.friends.ui.FriendRequestItem
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import app.friend.data.FriendRequest
import app.friend.data.FriendRequestDao
import dialog.ConfirmDialog
import kotlin.coroutines.suspendCoroutine

class FriendNewActivity : BaseActivity() {
    override val di: DI by closestDI()

    private lateinit var binding: ActivityFriendNewBinding
    private var loadingDialog: ProgressDialog? = null
    /**
     * Holds the running load so refreshRequests can cancel it; because collectLatest keeps
     * collecting the query flow, this job stays active until it is cancelled or the lifecycle
     * scope ends.
     */
    private var loadJob: Job? = null

    private val sbtx: 傻逼腾讯 by instance()
    private val friendRequestsDao: FriendRequestDao by instance()

    /**
     * Adapter positions 0 until friendApplications.size are applications; every later position is
     * an entry of friendRecords.
     */
    var friendApplications: MutableList<V2TIMFriendApplication> = mutableListOf()
    var friendRecords: MutableList<FriendRequest> = mutableListOf()

    /**
     * A RESULT_OK return only redraws from the current fields; it does not fetch the applications
     * again.
     */
    private val friendRequestLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            updateList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendNewBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("好友申请")
        binding.rvRecords.setSwipeMenuCreator { _, rightMenu, position ->
            // Only the stored records (listed after the IM applications) can be deleted
            if (position >= friendApplications.size) {
                rightMenu.addMenuItem(
                    SwipeMenuItem(this)
                        .setText("删除")
                        .setWidth(200)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                )
            }
        }
        // The adapter position is passed to deleteRecord only after the user confirms; the cancel
        // button's action does nothing.
        binding.rvRecords.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            ConfirmDialog(this, "确定删除该记录吗？", "取消" to {}, "确定" to {
                deleteRecord(adapterPosition)
            }).show()
        }
        binding.sr.setOnRefreshListener { refreshRequests(binding) }
        // Any earlier dialog is closed before a new one is shown; updateList dismisses it once the
        // list is built.
        loadingDialog?.dismiss()
        loadingDialog = ProgressDialog.show(this, "", "加载中...")
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            // Without a logged-in user's uid, the coroutine returns before anything is loaded.
            val selfUid = globalViewModel.user?.uid ?: return@launch
            // The coroutine suspends until the continuation handed to FriendApplicationCallback is
            // resumed with the application list.
            val applications = suspendCoroutine<List<V2TIMFriendApplication>> { continuation ->
                sbtx.friendshipManager.getFriendApplicationList(
                    FriendApplicationCallback(continuation)
                )
            }
            friendApplications = applications.toMutableList()
            // Each emission of the query flow replaces friendRecords and rebuilds the list, while
            // the applications fetched above are reused; deleteRecord never calls updateList
            // itself, so the list changes only through this flow.
            friendRequestsDao.query(selfUid.toString()).collectLatest { requests ->
                friendRecords = requests.toMutableList()
                // updateList touches views, so it runs on the main thread.
                withContext(Dispatchers.Main) {
                    updateList()
                }
            }
        }
    }

    /**
     * Deletes the stored record shown at this adapter position.
     */
    fun deleteRecord(adapterPosition: Int) {
        // The record index skips past the applications: with 3 applications, adapter position 4
        // deletes friendRecords[1].
        lifecycleScope.launch(Dispatchers.IO) {
            // Records follow the IM applications in the adapter list
            friendRequestsDao.deleteRequest(friendRecords[adapterPosition - friendApplications.size])
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Each call builds a new layout manager and adapter from both lists.
     */
    fun updateList() {
        // The empty view shows only when both lists are empty.
        binding.layoutEmpty.visibility = if (friendRecords.isEmpty() && friendApplications.isEmpty()) View.VISIBLE else View.GONE
        binding.rvRecords.layoutManager = LinearLayoutManager(this)
        val list = mutableListOf<FriendRequestItem>()
        // Application entries carry the add source in the item's buttonText slot and open
        // FriendRequestActivity for result when tapped.
        for (item in friendApplications) {
            list.add(
                FriendRequestItem(
                    item.nickname,
                    item.userID,
                    item.type,
                    item.faceUrl,
                    null,
                    item.addSource
                ) {
                    val intent = Intent(this, FriendRequestActivity::class.java).apply {
                        putExtra("friendApplication", item)
                    }
                    friendRequestLauncher.launch(intent)
                }
            )
        }
        // Stored records get status -1, their accepted value as selected, no source and a click
        // that does nothing.
        for (item in friendRecords) {
            list.add(
                FriendRequestItem(
                    item.name ?: "",
                    item.id,
                    -1,
                    item.avatar ?: "",
                    item.accepted,
                    null
                ) {}
            )
        }
        binding.rvRecords.adapter = QuickBaseAdapter(
            list,
            { parent: ViewGroup, _: Int ->
                val binding = ItemFriendRequestBinding.inflate(layoutInflater, parent, false)
                FriendRequestHolder(binding)
            },
            { holder: FriendRequestHolder, data: FriendRequestItem ->
                val binding = holder.binding
                // The button starts disabled and is enabled only for undecided entries whose
                // status is not 2.
                binding.btnCheck.isEnabled = false
                // A non-null selected shows the decision; a null selected, as for every
                // application, falls through to the status check.
                data.selected?.let { it ->
                    binding.btnCheck.text = if (it) "已通过" else "已拒绝"
                } ?: run {
                    // For example, status 2 shows "等待对方验证" and stays disabled, while a status -1
                    // record with null selected shows "验证" and is enabled.
                    binding.btnCheck.text = if (2 == data.status) "等待对方验证" else "验证"
                    binding.btnCheck.isEnabled = 2 != data.status
                }
                binding.root.setOnClickListener { data.onClick() }
                // The source label is taken from buttonText; any other value, including the null
                // passed for records, maps to "ID搜索".
                binding.tvMsg.text =
                    if (2 == data.status) "" else "来源：" + when (data.buttonText) {
                        "AddSource_Type_CARTE" -> "名片分享"
                        "AddSource_Type_GROUP" -> "通过群添加"
                        "AddSource_Type_QRCODE" -> "扫一扫"
                        "AddSource_Type_TEL" -> "手机号搜索"
                        else -> "ID搜索"
                    }
                // The subtitle slot holds the avatar URL, and the logo is shown while it loads.
                binding.ivAvatar.load(data.subtitle) {
                    placeholder(R.drawable.logo)
                }
                binding.tvName.text = data.title
                // For status 2 the source line is replaced by the user's ID.
                if (2 == data.status) binding.tvMsg.text = "ID: " + data.id
            }
        )
        loadingDialog?.dismiss()
    }

    /**
     * Reloads the friend applications and the stored request records, then the list.
     */
    fun refreshRequests(binding: ActivityFriendNewBinding) {
            // Cancelling the earlier job keeps two collectors from overwriting the shared lists at
            // once.
            loadJob?.cancel()
            loadJob = lifecycleScope.launch(Dispatchers.IO) {
                val selfUid = globalViewModel.user?.uid ?: return@launch
                val applications = suspendCoroutine<List<V2TIMFriendApplication>> { continuation ->
                    sbtx.friendshipManager.getFriendApplicationList(
                        FriendApplicationCallback(continuation)
                    )
                }
                friendApplications = applications.toMutableList()
                friendRequestsDao.query(selfUid.toString()).collectLatest { requests ->
                    friendRecords = requests.toMutableList()
                    withContext(Dispatchers.Main) {
                        updateList()
                        // The refresh indicator is cleared after the first emission and again
                        // after every later one.
                        binding.sr.isRefreshing = false
                    }
                }
            }
    }
}
