/*
 * Wraps the Tencent IM SDK's friendship, message and conversation managers in short callback
 * methods and keeps a list of requested friends in memory. Each wrapper starts one SDK request.
 * The SDK's callback then goes to a caller lambda, to a toast showing the error code and message,
 * or, in getFriends, to a suspended coroutine. ImFriendRepository holds its records in a list in
 * the companion object, so every instance shares it. Each add is made under a lock on that list.
 */
package com.zaldevan.yeyu.data

import android.content.Context

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.chat.FriendListCallback
import app.ui.ImageUtils

class 傻逼腾讯(val appContext: Context) {
    /**
     * Only failures reach the caller. On success nothing is called, and the per-user results in
     * the list are not read.
     */
    fun addToBlackList2(userList: List<String>, fail: (code: Int, message: String?) -> Unit) {
        val friendshipManager = V2TIMManager.getFriendshipManager()
        friendshipManager.addToBlackList(userList, object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>?> {
            override fun onError(code: Int, message: String?) {
                fail(code, message)
            }
            override fun onSuccess(result: List<V2TIMFriendOperationResult?>?) {
            }
        })
    }

    /**
     * Mirrors addToBlackList2: the caller hears only of an error, and the operation results are
     * not read.
     */
    fun removeFromBlackList(userList: List<String>, fail: (code: Int, message: String?) -> Unit) {
        val friendshipManager = V2TIMManager.getFriendshipManager()
        friendshipManager.deleteFromBlackList(userList, object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>?> {
            override fun onError(code: Int, message: String?) {
                fail(code, message)
            }
            override fun onSuccess(result: List<V2TIMFriendOperationResult?>?) {
            }
        })
    }

    /**
     * Sends with priority 0 and onlineUserOnly false, passing "to" in only one target slot. For
     * example, with inGroup true and to "g1", the receiver is null and the group ID is "g1".
     * Progress, success and error go straight to the three lambdas.
     */
    fun sendMessage(
        message: V2TIMMessage?,
        to: String?,
        inGroup: Boolean,
        offlinePushInfo: V2TIMOfflinePushInfo?,
        fail: (code: Int, message: String?) -> Unit,
        progress: (Int) -> Unit,
        block: (V2TIMMessage?) -> Unit
    ) {
        // "to" is the receiver's user ID, or the group ID when inGroup is set
        messageManager.sendMessage(
            message,
            if (inGroup) null else to,
            if (inGroup) to else null,
            0,
            false,
            offlinePushInfo,
            object : V2TIMSendCallback<V2TIMMessage?> {
                override fun onProgress(percent: Int) { progress(percent) }
                override fun onSuccess(m: V2TIMMessage?) { block(m) }
                override fun onError(code: Int, message: String?) { fail(code, message) }
            }
        )
    }

    /**
     * Fetches the whole blacklist and scans it for uid. A null or empty list gives false. On an
     * SDK error only a toast is shown and callback is never invoked, so callers must not wait on
     * it.
     */
    fun isInBlackList(uid: String, callback: (isBlack: Boolean) -> Unit) {
        val friendshipManager = V2TIMManager.getFriendshipManager()
        friendshipManager.getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo?>?> {
            override fun onError(code: Int, message: String?) {
                ImageUtils.showToast(appContext, "$code $message")
            }

            override fun onSuccess(infolist: List<V2TIMFriendInfo?>?) {
                if (!infolist.isNullOrEmpty()) {
                    var isBlack = false
                    for (friendInfo in infolist) {
                        if (uid == friendInfo?.userID) {
                            isBlack = true
                            break
                        }
                    }
                    callback(isBlack)
                } else {
                    callback(false)
                }
            }
        })
    }

    /**
     * First removes the one-to-one conversation of each user, passing a null callback, so failures
     * there go unreported. For example, id "42" gives "c2c_42". It then deletes the friendship
     * both ways, and callback runs only if that delete succeeds.
     */
    fun deleteFriends(uidList: List<String>, callback: () -> Unit) {
        for (id in uidList) {
            V2TIMManager.getConversationManager().deleteConversation("c2c_" + id, null)
        }
        val friendshipManager = V2TIMManager.getFriendshipManager()
        friendshipManager.deleteFromFriendList(uidList, V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH, object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>?> {
            override fun onError(code: Int, message: String?) {
                ImageUtils.showToast(appContext, "$code $message")
            }

            override fun onSuccess(result: List<V2TIMFriendOperationResult?>?) {
                callback()
            }
        })
    }

    /**
     * Asks for a single friend and passes on the first result's friendInfo, or null when the
     * result list is null or empty. On error only a toast is shown.
     */
    fun getFriendInfo(fid: String, callback: (friendInfo: V2TIMFriendInfo?) -> Unit) {
        val friendshipManager = V2TIMManager.getFriendshipManager()
        friendshipManager.getFriendsInfo(listOf(fid), object : V2TIMValueCallback<List<V2TIMFriendInfoResult?>?> {
            override fun onError(code: Int, message: String?) {
                ImageUtils.showToast(appContext, "$code $message")
            }

            override fun onSuccess(v2TIMFriendInfoResults: List<V2TIMFriendInfoResult?>?) {
                val info = v2TIMFriendInfoResults?.getOrNull(0)?.friendInfo
                callback(info)
            }
        })
    }

    /**
     * callback runs only when the first profile exists. An empty list, a null entry or an error
     * (which shows a toast) leaves it uncalled.
     */
    fun getUserFullInfo(uid: String, callback: (profile: V2TIMUserFullInfo) -> Unit) {
        V2TIMManager.getInstance().getUsersInfo(
            listOf(uid),
            object : V2TIMValueCallback<List<V2TIMUserFullInfo?>?> {
                override fun onError(code: Int, message: String?) {
                    ImageUtils.showToast(appContext, "$code $message")
                }
                override fun onSuccess(v2TIMUserFullInfos: List<V2TIMUserFullInfo?>?) {
                    v2TIMUserFullInfos?.getOrNull(0)?.let(callback)
                }
            }
        )
    }

    /**
     * Suspends until the lambda handed to FriendListCallback runs. The continuation is resumed
     * only inside that lambda.
     */
    suspend fun getFriends(patternList: List<String>): List<V2TIMFriendInfo> {
        return suspendCoroutine { continuation ->
            V2TIMManager.getFriendshipManager().getFriendList(FriendListCallback(this) { infolist: List<V2TIMFriendInfo> ->
                // Leaves out the logged-in user, the fixed account IDs and the given IDs
                val tempList = infolist
                    .filterNot {
                        // A friend is dropped when its ID matches the current login user, one of
                        // the three literal IDs, or any entry in patternList.
                        val uid = it.userID
                        uid == V2TIMManager.getInstance().loginUser ||
                            uid == "66668888" || uid == "66666666" || uid == "88888888" ||
                            patternList.contains(uid)
                    }
                continuation.resume(tempList)
            })
        }
    }

    /**
     * Any error gives false.
     */
    fun checkIsFriend(uid: String, callback: (IsFriend: Boolean) -> Unit) {
        friendshipManager.checkFriend(listOf(uid), V2TIMFriendInfo.V2TIM_FRIEND_TYPE_SINGLE, object : V2TIMValueCallback<List<V2TIMFriendCheckResult?>?> {
            override fun onError(code: Int, message: String?) {
                callback(false)
            }

            override fun onSuccess(v2TIMFriendCheckResults: List<V2TIMFriendCheckResult?>?) {
                val result = v2TIMFriendCheckResults?.firstOrNull()?.resultType
                // A resultType of 0 counts as not a friend. A null or empty result list makes
                // result null, and null != 0 is true, so callback(true) runs.
                callback(result != 0)
            }
        })
    }

    /**
     * These handles are fetched once, when the object is built. sendMessage uses messageManager
     * and checkIsFriend uses friendshipManager, while the other methods call the V2TIMManager
     * getters each time.
     */
    val imManager = V2TIMManager.getInstance()
    val groupManager = V2TIMManager.getGroupManager()
    val conversationManager = V2TIMManager.getConversationManager()
    val friendshipManager = V2TIMManager.getFriendshipManager()
    val messageManager = V2TIMManager.getMessageManager()

    /**
     * A shared V2TIMCallback that shows a fixed success toast, or the code and message on error.
     */
    val toastCallback = object : V2TIMCallback {
        override fun onSuccess() {
            ImageUtils.showToast(appContext, "操作成功")
        }

        override fun onError(code: Int, message: String?) {
            ImageUtils.showToast(appContext, "$code $message")
        }
    }

}

/**
 * A friend this user asked to add, with the remark given in the request.
 */
data class ImFriendInfo(
    val userId: String?,
    val nikeName: String?,
    val faceUrl: String?,
    val friendRemark: String?
)

/**
 * The friends this user asked to add in this run of the app, newest last; one record per user.
 */
class ImFriendRepository {
    /**
     * Runs on the IO dispatcher under a lock on records. It deletes any record with the same
     * userId, then appends the new one. Each user keeps only its newest record, at the end.
     * Records whose userId is null also replace one another.
     */
    suspend fun add(info: ImFriendInfo) = withContext(Dispatchers.IO) {
        synchronized(records) {
            records.removeAll { it.userId == info.userId }
            records.add(info)
        }
    }

    companion object {
        /**
         * One list for the whole process, shared by all instances and kept only in memory; add
         * locks on this list object.
         */
        val records = mutableListOf<ImFriendInfo>()
    }
}
