/*
 * Shows one incoming friend application passed in the launching Intent and lets the user refuse or
 * accept it. onCreate fills the views from the application. Each button click runs a coroutine
 * that reports the decision to AccountService, updates the buttons, writes a local FriendRequest
 * record on the IO dispatcher and sets an OK result carrying the applicant's userID. Accepting
 * also accepts the application through sbtx's friendshipManager and sends a custom tips message to
 * the applicant. Without the extra, no view is filled and no click listener is set.
 */
package com.zaldevan.yeyu.ui.friends

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.load
import com.cdzanni.xyhw.R
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTips
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.databinding.ActivityFriendRequestBinding
import com.zaldevan.yeyu.entities.ReqFriendUpdate
import com.zaldevan.yeyu.ui.base.BaseActivity
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.android.closestDI
import org.kodein.di.instance
import app.friend.data.FriendRequest
import app.friend.data.FriendRequestDao
import com.zaldevan.yeyu.services.AccountService

class FriendRequestActivity : BaseActivity() {

    /**
     * closestDI finds the nearest DI container, and the three fields below are resolved from it on
     * first access.
     */
    override val di: DI by closestDI()

    private val service: AccountService by instance()

    private val sbtx: 傻逼腾讯 by instance()

    private val friendRequestDao: FriendRequestDao by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFriendRequestBinding.inflate(layoutInflater)
        addBindingView(binding)
        setToolbarTitle("新朋友")
        // The extra must be a serializable V2TIMFriendApplication under "friendApplication". A
        // missing extra gives null, and the whole screen stays unbound.
        val application: V2TIMFriendApplication? = intent.getSerializableExtra("friendApplication") as V2TIMFriendApplication?
        if (application != null) {
            binding.tvId.text = "ID: ${application.userID}"
            binding.tvName.text = application.nickname
            // Any unlisted value, including null, falls through to "ID搜索". For example,
            // "AddSource_Type_TEL" shows "手机号搜索".
            val addSource = when (application.addSource) {
                "AddSource_Type_TEL" -> "手机号搜索"
                "AddSource_Type_CARTE" -> "名片分享"
                "AddSource_Type_GROUP" -> "通过群添加"
                "AddSource_Type_QRCODE" -> "扫一扫"
                else -> "ID搜索"
            }
            binding.tvMsg.text = addSource
            binding.tvAddWording.text = "验证消息: ${application.addWording}"
            // Coil loads faceUrl asynchronously and shows logo if loading fails, such as for a
            // null or bad URL.
            binding.ivAvatar.load(application.faceUrl) {
                error(R.drawable.logo)
            }

            // Opens the image viewer with the same faceUrl under "url".
            binding.ivAvatar.setOnClickListener {
                val intent = Intent(this, ImageViewActivity::class.java)
                intent.putExtra("url", application.faceUrl)
                startActivity(intent)
            }


            binding.btnRefuse.setOnClickListener {
                lifecycleScope.launch {

                    // The refuse path sends status 3L for this userID. It runs before the button
                    // changes, so if it throws, the rest of this block is skipped.
                    service.updateFriend(ReqFriendUpdate(application.userID, 3L))

                    binding.btnAgree.visibility = View.GONE
                    binding.btnRefuse.text = "已拒绝"

                    // This child coroutine moves database work off the main thread. It is not
                    // awaited, so setResult below can run before the write finishes.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // A null user or uid skips the local write entirely.
                        val uid = globalViewModel.user?.uid?.toInt()

                        if (uid != null) {
                            var list: ArrayList<FriendRequest>? = friendRequestDao.getRequestsPage("$uid")
                            // 空结果返回null
                            if((list?.isEmpty()) == true){
                                list = null
                            }
                            // Only a non-empty page goes to deleteRequests, so the records
                            // returned for this uid are removed before the single new one is
                            // inserted.
                            list?.let {
                                // 删除
                                friendRequestDao.deleteRequests(it)
                            }
                            // The new record stores false in its fifth field (the accept path
                            // stores true), the current time, and the IM SDK's current login user.
                            friendRequestDao.insertRequest(
                                FriendRequest(
                                    application.userID,
                                    application.faceUrl,
                                    application.nickname,
                                    application.addWording,
                                    false,
                                    System.currentTimeMillis(),
                                    V2TIMManager.getInstance().loginUser
                                ),
                            )
                        }
                    }

                    // Returns the applicant's userID as "id" with RESULT_OK. The activity is not
                    // finished here, so the result is delivered only when the user leaves.
                    val intent = Intent()
                    intent.putExtra("id",application.userID)
                    setResult(RESULT_OK, intent)
                }
            }

            binding.btnAgree.setOnClickListener {
                lifecycleScope.launch {
                    // The agree path sends status 1L to AccountService before any IM step runs.
                    service.updateFriend(ReqFriendUpdate(application.userID, 1L))
                    // The IM application is accepted too, so both sides get each other as friends.
                    sbtx.friendshipManager.acceptFriendApplication(application,
                        V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD, null)

                    // The same display text is serialized with Gson as the message data, reused as
                    // its description and encoded as UTF-8 bytes.
                    val tips = CustomTips()
                    tips.display = "我们已经是好友了"
                    // Sent to the applicant's userID with an empty offline push info. All three
                    // callbacks are empty, so the send outcome is ignored.
                    sbtx.sendMessage(
                        ChatMessageBuilder.buildCustomMessage(
                            Gson().toJson(tips),
                            tips.display,
                            tips.display.toByteArray(Charsets.UTF_8)
                        ).v2TIMMessage,
                        application.userID,
                        false,
                        V2TIMOfflinePushInfo(),
                        { _, _ -> },
                        { },
                        { }
                    )

                    binding.btnRefuse.visibility = View.GONE
                    binding.btnAgree.text = "已同意"

                    // Same delete-then-insert sequence as the refuse path, except the stored
                    // record carries true.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val uid = globalViewModel.user?.uid?.toInt()

                        if (uid != null) {
                            var list: ArrayList<FriendRequest>? = friendRequestDao.getRequestsPage("$uid")
                            // 空结果返回null
                            if((list?.isEmpty()) == true){
                                list = null
                            }
                            list?.let {
                                // 删除
                                friendRequestDao.deleteRequests(it)
                            }
                            friendRequestDao.insertRequest(
                                FriendRequest(
                                    application.userID,
                                    application.faceUrl,
                                    application.nickname,
                                    application.addWording,
                                    true,
                                    System.currentTimeMillis(),
                                    V2TIMManager.getInstance().loginUser
                                ),
                            )
                        }
                    }

                    // Same result as on refuse: the applicant's userID under "id" with RESULT_OK.
                    val intent = Intent()
                    intent.putExtra("id",application.userID)
                    setResult(RESULT_OK, intent)
                }
            }
        }
    }
}
