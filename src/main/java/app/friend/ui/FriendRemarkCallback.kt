/*
 * Finishes a remark change for the friend shown in a FriendInfoActivity. On success it broadcasts
 * a remark-changed event carrying the friend's chatId and the new remark. On error it shows the
 * message in a short toast.
 */
package app.friend.ui

import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity
import android.widget.Toast
import java.util.HashMap

class FriendRemarkCallback(private val activity: FriendInfoActivity, private val remark: String) : IUIKitCallback<String> {
    override fun onSuccess(data: String) {
        val param = HashMap<String, Any>()
        param["friendId"] = activity.chatId
        param["friendRemark"] = remark
        TUICore.notifyEvent("eventFriendInfoChanged", "eventFriendRemarkChanged", param)
    }

    override fun onError(module: String, errCode: Int, errMsg: String) {
        Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show()
    }
}
