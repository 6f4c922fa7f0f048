/*
 * Shows the result of sending a group join request as a short toast. Success shows the
 * send_request string resource, and an error shows the code and description.
 */
package app.friends.ui

import com.cdzanni.xyhw.R
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zaldevan.yeyu.ui.friends.AddGroupActivity

class SendRequestCallback(val activity: AddGroupActivity) : IUIKitCallback<Void> {

    override fun onError(module: String, code: Int, errMsg: String) {
        ToastUtil.toastShortMessage("Error code = $code, desc = $errMsg")
    }

    override fun onSuccess(data: Void?) {
        ToastUtil.toastShortMessage(activity.getString(R.string.send_request))
    }
}
