/*
 * Decides from a friend check whether to open a one-to-one chat directly or to send a friend
 * request first. On the request path, FriendOperationCallback opens the same chat once the request
 * succeeds.
 */
package app.chat

import android.content.Context
import android.os.Parcelable
import app.oss.transfer.ChatNavigator
import app.ui.ImageUtils
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback

class AddFriendCallback(
    val context: Context,
    val payload: Parcelable,
    val userId: String,
    val message: String
) : V2TIMValueCallback<List<V2TIMFriendCheckResult>> {
    override fun onError(code: Int, desc: String?) {
        ImageUtils.showToast(context, "$code $desc")
    }
    override fun onSuccess(results: List<V2TIMFriendCheckResult>?) {
        val fuid = results?.get(0)
        // Only the first check result is read. A null list or any code other than 3 falls through
        // to sending a friend request.
        if (fuid != null && fuid.resultCode == 3) {
            ChatNavigator.startC2CChat(userId, message, payload)
        } else {
            val param = V2TIMFriendAddApplication(userId)
            val callback = FriendOperationCallback(context, payload, userId, message)
            V2TIMManager.getFriendshipManager().addFriend(param, callback)
        }
    }
}
