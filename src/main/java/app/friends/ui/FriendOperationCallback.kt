/*
 * Adapts an IM friend-operation result for the friend request screen. On success it runs the given
 * callback and ignores the result data. On error it shows a toast with the code followed by the
 * message.
 */
package app.friends.ui

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zaldevan.yeyu.ui.friends.FriendRequestActivity
import app.ui.ImageUtils

class FriendOperationCallback(
    val callback: () -> Unit,
    val activity: FriendRequestActivity
) : V2TIMValueCallback<V2TIMFriendOperationResult> {

    override fun onSuccess(data: V2TIMFriendOperationResult?) {
        callback()
    }

    override fun onError(code: Int, message: String?) {
        ImageUtils.showToast(activity, "$code $message")
    }
}
