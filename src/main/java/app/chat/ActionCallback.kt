/*
 * Adapts a no-argument lambda to the SDK's friend-operation callback, running it only on success
 * and silently dropping any error.
 */
package app.chat

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

class ActionCallback(val action: () -> Unit) : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {

    override fun onError(code: Int, desc: String?) {
        // ignore
    }

    override fun onSuccess(result: List<V2TIMFriendOperationResult>?) {
        action()
    }
}
