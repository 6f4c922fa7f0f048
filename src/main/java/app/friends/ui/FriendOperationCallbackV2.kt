/*
 * Behaves the same as FriendOperationCallback. Success runs the callback without reading the
 * result, and failure shows a toast with the code and message on the friend request screen.
 */
package app.friends.ui

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zaldevan.yeyu.ui.friends.FriendRequestActivity
import app.ui.ImageUtils

class FriendOperationCallbackV2(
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
