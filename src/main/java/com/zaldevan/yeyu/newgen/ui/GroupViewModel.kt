/*
 * Loads one group's data for the chat screen and publishes it through three shared flows that each
 * replay their latest value. initGroupInfo starts two separate sbtx callbacks. The first emits the
 * SDK group info, fetches the server-side info through friendService, emits it and puts the member
 * count into the open chat's title. The second emits the logged-in user's own member record in
 * that group.
 */
package com.zaldevan.yeyu.newgen.ui

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment
import com.zaldevan.yeyu.MyApplication
import com.zaldevan.yeyu.data.GlobalViewModel
import com.zaldevan.yeyu.data.getGroupMembersInfo
import com.zaldevan.yeyu.data.queryGroupInfo
import com.zaldevan.yeyu.data.傻逼腾讯
import com.zaldevan.yeyu.entities.ReqGroupId
import com.zaldevan.yeyu.entities.RespGroupInfo
import com.zaldevan.yeyu.services.FriendService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.kodein.di.instance

class GroupViewModel(app: MyApplication) : AndroidViewModel(app) {
    private val globalViewModel: GlobalViewModel by app.instance()
    private val friendService: FriendService by app.instance()
    private val sbtx: 傻逼腾讯 by app.instance()

    val groupInfoFlow = MutableSharedFlow<V2TIMGroupInfo>(replay = 1)
    val respGroupInfoFlow = MutableSharedFlow<RespGroupInfo>(replay = 1)
    val memberInfoFlow = MutableSharedFlow<V2TIMGroupMemberFullInfo>(replay = 1)

    fun initGroupInfo(groupId: String) {
        sbtx.queryGroupInfo(groupId) { info ->
            viewModelScope.launch {
                groupInfoFlow.emit(info)
                // A null data field ends the coroutine after the SDK info was emitted, so
                // respGroupInfoFlow and the title are left unchanged.
                val resp = friendService.getGroupInfo(ReqGroupId(groupId)).data ?: return@launch
                respGroupInfoFlow.emit(resp)
                // Show the member count in the open chat's title
                resp.memberNumber?.toInt()?.let { n ->
                    TUIBaseChatFragment.chatView?.setTitle(info.groupName + "($n)")
                }
            }
        }
        sbtx.getGroupMembersInfo(
            groupId,
            listOf(V2TIMManager.getInstance().loginUser)
        ) {
            // Only the first entry is used, and an empty list emits nothing.
            val info = it.getOrNull(0) ?: return@getGroupMembersInfo
            viewModelScope.launch { memberInfoFlow.emit(info) }
        }
    }


}
