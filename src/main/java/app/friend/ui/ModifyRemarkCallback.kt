/*
 * Adapts the IM SDK's callback for a remark change into a FriendRemarkCallback. On error it logs
 * the failure and forwards the code and description. On success it forwards the stored remark and
 * then logs.
 */
package app.friend.ui

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.tencent.qcloud.tuikit.tuicontact.util.TUIContactLog

class ModifyRemarkCallback(private val remark: String, private val callback: FriendRemarkCallback) : V2TIMCallback {
    override fun onError(code: Int, desc: String) {
        TUIContactLog.e("ContactProvider.TAG","modifyRemark err code = $code, desc = $desc")
        ContactUtils.callbackOnError(callback, "ContactProvider.TAG", code, desc)
    }

    override fun onSuccess() {
        ContactUtils.callbackOnSuccess(callback, remark)
        TUIContactLog.i("ContactProvider.TAG", "modifyRemark success")
    }
}
