/*
 * Wraps IM SDK group and message calls in plain Kotlin callbacks or a suspend call.
 * getGroupMembers is the shared paging step: getAllGroupMembers loops it until the sequence
 * returns to zero, and getGroupMembersByGroupBrief chains it across three filters. Errors mostly
 * surface as toasts, and the caller's callback is then not invoked.
 */
@file:JvmName("傻逼腾讯的群Kt")

package com.zaldevan.yeyu.data

import app.ui.ImageUtils

import app.chat.ToastCallback
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTips
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun 傻逼腾讯.getAllGroupMembers(gid: String, sortByRole: Boolean): List<V2TIMGroupMemberFullInfo> {

    val result = arrayListOf<V2TIMGroupMemberFullInfo>()
    // Starts at 0 for the first page; the success handler sets it to nextSeq, so the loop ends
    // once a page reports 0.
    var seq = 0L
    // Page through the member list until the server reports no further sequence
    do {
        // Each page suspends until exactly one of the two handlers resumes the continuation.
        val r = suspendCoroutine<List<V2TIMGroupMemberFullInfo>> { cont ->
            // A failed page ends the list with the members fetched so far.
            this.getGroupMembers(gid, seq, 0, { seq = 0L; cont.resume(emptyList()) }) {
                seq = it.nextSeq
                cont.resume(it.memberInfoList)
            }
        }
        result.addAll(r)
    } while (seq != 0L)

    // Descending by role value, so roles 3, 1, 2 become 3, 2, 1.
    if (sortByRole && result.size > 1) {
        result.sortWith { o1: V2TIMGroupMemberFullInfo, o2: V2TIMGroupMemberFullInfo ->
            o2.role.compareTo(o1.role)
        }
    }
    return result
}

fun 傻逼腾讯.queryGroupInfo(gid: String, callback: (V2TIMGroupInfo) -> Unit) {
    V2TIMManager.getGroupManager().getGroupsInfo(listOf(gid), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
        override fun onSuccess(data: List<V2TIMGroupInfoResult>?) {
            // Only the first result's info is passed on; a null list or null info leaves callback
            // uncalled.
            data?.first()?.groupInfo?.let { callback(it) }
        }

        override fun onError(code: Int, desc: String?) {
            ImageUtils.showToast(appContext, "$code $desc")
        }
    })
}

/**
 * On error, a toast is shown and onError runs; callback is never invoked.
 */
fun 傻逼腾讯.getGroupMembers(gid: String, nextSeq: Long, filter: Int, onError: () -> Unit = {}, callback:(V2TIMGroupMemberInfoResult)->Unit) {
    // The SDK call takes filter before nextSeq, the reverse of this function's parameter order.
    groupManager.getGroupMemberList(gid, filter, nextSeq, object : V2TIMValueCallback<V2TIMGroupMemberInfoResult>{
        override fun onSuccess(p0: V2TIMGroupMemberInfoResult) {
            callback(p0)
        }
        override fun onError(code: Int, desc: String?) {
            ImageUtils.showToast(appContext, "$code $desc")
            onError()
        }
    })
}

// Collects the owner and admins first; ordinary members are fetched only while below minCount
fun 傻逼腾讯.getGroupMembersByGroupBrief(gid: String, minCount: Int, callback: (List<V2TIMGroupMemberFullInfo>) -> Unit) {
    val members = arrayListOf<V2TIMGroupMemberFullInfo>()
    // Each request passes nextSeq 0, so only the first page per filter is read; any error leaves
    // callback uncalled, since onError keeps its empty default.
    getGroupMembers(gid, 0, 1) {
        members.addAll(it.memberInfoList)
        getGroupMembers(gid, 0, 2) {
            members.addAll(it.memberInfoList)
            // With minCount 10 and 3 members so far, the third request runs and its whole page is
            // appended, so the total can exceed 10.
            if (members.size < minCount) {
                getGroupMembers(gid, 0, 4) {
                    members.addAll(it.memberInfoList)
                    callback(members)
                }
            } else {
                callback(members)
            }
        }
    }
}

fun 傻逼腾讯.kickGroupMembers(gid: String, members: ArrayList<String>) {
    // The reason is an empty string, and ToastCallback reports the outcome.
    groupManager.kickGroupMember(gid, members, "", ToastCallback(this))
}

fun 傻逼腾讯.getGroupMembersInfo(gid: String, memberIds:List<String>, callback:(List<V2TIMGroupMemberFullInfo>) ->Unit) {
    groupManager.getGroupMembersInfo(gid, memberIds, object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
        override fun onSuccess(p0: List<V2TIMGroupMemberFullInfo>) {

            callback(p0)
        }
        // Errors are ignored, so callback runs only on success.
        override fun onError(p0: Int, p1: String?) {

        }
    })
}

fun 傻逼腾讯.sendCustomTips(gid:String, tips: CustomTips, callback:(Boolean)->Unit) {
    val tipJson=Gson().toJson(tips)
    // The tip's JSON becomes the message data, and its display text becomes both the description
    // and, as UTF-8 bytes, the extension.
    val bean = ChatMessageBuilder.buildCustomMessage(tipJson, tips.display, tips.display.toByteArray(Charsets.UTF_8))
    // Sent to group gid with no single receiver; progress is ignored, and callback gets true or
    // false.
    V2TIMManager.getMessageManager().sendMessage(bean.v2TIMMessage,null,gid,0,false,null,object : V2TIMSendCallback<V2TIMMessage> {

        override fun onSuccess(p0: V2TIMMessage?) {
            callback(true)
        }
        override fun onProgress(p0: Int) {

        }
        override fun onError(p0: Int, p1: String?) {
            callback(false)
        }
    })
}

fun 傻逼腾讯.refreshGroupInfo(gid: String, callback:(V2TIMGroupInfo)->Unit) {
    groupManager.getGroupsInfo(listOf(gid), object : V2TIMValueCallback<List<V2TIMGroupInfoResult>>{
        override fun onSuccess(results: List<V2TIMGroupInfoResult>) {
            val g= results.first().groupInfo
            // callback receives the info before the same object is written back with setGroupInfo.
            callback(g)
            groupManager.setGroupInfo(g,toastCallback)
        }
        override fun onError(p0: Int, p1: String?) {
            ImageUtils.showToast(appContext, "$p0 $p1")
        }
    })
}
