/*
 * Bridges the SDK's friend-application query into a coroutine continuation. The continuation
 * resumes with the filtered application list, or with an empty list on error.
 */
package app.chat

import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FriendApplicationCallback(val continuation: Continuation<List<V2TIMFriendApplication>>) : V2TIMValueCallback<V2TIMFriendApplicationResult> {
    override fun onError(code: Int, desc: String) {
        // Failure resumes with an empty list, so the caller cannot tell an error apart from having
        // no applications.
        continuation.resume(emptyList())
    }

    override fun onSuccess(result: V2TIMFriendApplicationResult) {
        // 过滤掉这几个固定的用户 ID
        val filter = result.friendApplicationList.filter { item ->
            item.userID != "88888888" && item.userID != "66666666" && item.userID != "66668888"
        }
        continuation.resume(filter)
    }
}
