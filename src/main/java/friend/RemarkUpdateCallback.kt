/*
 * Broadcasts a friend-remark-changed event after a remark update succeeds. The event carries the
 * activity's chatId as friendId along with the captured remark. The data argument is unused, and
 * errors are ignored.
 */
package friend

import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.zaldevan.yeyu.ui.friendSettings.UserSettingsActivity

class RemarkUpdateCallback(
  private val activity: UserSettingsActivity,
  private val remark: String
) : IUIKitCallback<String> {

  override fun onSuccess(data: String) {
    TUICore.notifyEvent(
      "eventFriendInfoChanged",
      "eventFriendRemarkChanged",
      hashMapOf<String, Any>("friendId" to activity.chatId, "friendRemark" to remark)
    )
  }

  override fun onError(module: String, code: Int, desc: String) {}
}
