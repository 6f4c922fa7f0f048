/*
 * Passes the friend list to a lambda on success. On failure, it shows a toast with the error code
 * and description through the host's app context.
 */
package app.chat

import app.ui.ImageUtils
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zaldevan.yeyu.data.傻逼腾讯

class FriendListCallback(val host: 傻逼腾讯, val callback: (List<V2TIMFriendInfo>) -> Unit) : V2TIMValueCallback<List<V2TIMFriendInfo>> {
    override fun onError(code: Int, desc: String?) {
        ImageUtils.showToast(host.appContext, "$code $desc")
    }

    override fun onSuccess(result: List<V2TIMFriendInfo>?) {
        // A null result becomes an empty list, so the lambda never receives null.
        this.callback.invoke(result ?: emptyList())
    }
}
