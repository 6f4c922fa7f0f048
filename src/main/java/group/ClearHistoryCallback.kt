/*
 * Runs when the preceding call succeeds and then clears the group's history messages. It chains
 * ClearHistoryDoneCallback so that callback runs last. A failure in either step shows a "code
 * desc" toast.
 */
package group

import app.ui.ImageUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.zaldevan.yeyu.ui.groupSettings.GroupSettingsActivity

class ClearHistoryCallback(
  private val activity: GroupSettingsActivity,
  private val callback: () -> Unit
) : V2TIMCallback {

  override fun onError(code: Int, desc: String) {
    ImageUtils.showToast(activity, "$code $desc")
  }

  override fun onSuccess() {
    activity.sbtx3.messageManager.clearGroupHistoryMessage(
      activity.groupId,
      ClearHistoryDoneCallback(activity, callback)
    )
  }
}
