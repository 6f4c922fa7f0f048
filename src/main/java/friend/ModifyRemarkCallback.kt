/*
 * Reports the result of a remark change to a RemarkUpdateCallback and logs each outcome. On
 * success it forwards the userId given at construction, because the SDK's success callback carries
 * no data.
 */
package friend

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import com.tencent.qcloud.tuikit.tuicontact.util.TUIContactLog

class ModifyRemarkCallback(
    private val userId: String,
    private val callback: RemarkUpdateCallback,
) :
    V2TIMCallback {
    override fun onError(code: Int, desc: String) {
        TUIContactLog.e("ContactProvider.TAG", "modifyRemark err code = $code, desc = $desc")
        ContactUtils.callbackOnError(callback, "ContactProvider.TAG", code, desc)
    }

    override fun onSuccess() {
        ContactUtils.callbackOnSuccess(callback, userId)
        TUIContactLog.i("ContactProvider.TAG", "modifyRemark success")
    }

}
