/*
 * Passes a fetched conversation to a lambda on success. On failure, it shows a toast with the
 * error code and description through the host's app context.
 */
package app.chat

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zaldevan.yeyu.data.傻逼腾讯
import app.ui.ImageUtils

class ConversationCallback(val host: 傻逼腾讯, val callback: (V2TIMConversation) -> Unit) : V2TIMValueCallback<V2TIMConversation> {
    override fun onError(code: Int, desc: String?) {
        ImageUtils.showToast(host.appContext, "$code $desc")
    }

    override fun onSuccess(result: V2TIMConversation) {
        this.callback.invoke(result)
    }
}
