/*
 * Reports an SDK call's outcome as a toast through the host's app context: the error code and
 * description on failure, a fixed text on success.
 */
package app.chat

import app.ui.ImageUtils
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.zaldevan.yeyu.data.傻逼腾讯

class ToastCallback(val host: 傻逼腾讯) : V2TIMValueCallback<MutableList<*>?> {
    override fun onError(code: Int, desc: String?) {
        ImageUtils.showToast(host.appContext, "$code $desc")
    }

    override fun onSuccess(result: MutableList<*>?) {
        ImageUtils.showToast(host.appContext, "操作成功")
    }
}
