/*
 * Second step of the add-friend flow started in AddFriendCallback. Once the friend request
 * succeeds, it opens the one-to-one chat with the stored user, message and payload; on failure, it
 * shows the error as a toast.
 */
package app.chat

import android.content.Context
import android.os.Parcelable
import app.oss.transfer.ChatNavigator
import app.ui.ImageUtils
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

class FriendOperationCallback(
    val context: Context,
    val payload: Parcelable,
    val userId: String,
    val message: String
) : V2TIMValueCallback<V2TIMFriendOperationResult> {
    override fun onError(code: Int, desc: String?) {
        ImageUtils.showToast(context, "$code $desc")
    }

    override fun onSuccess(result: V2TIMFriendOperationResult?) {
        ChatNavigator.startC2CChat(userId, message, payload)
    }
}
