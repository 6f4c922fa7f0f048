/*
 * Final step of the history-clearing chain: it runs callback only on success. On failure it toasts
 * "code desc" instead, so callback never runs.
 */
package group

import app.ui.ImageUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.zaldevan.yeyu.ui.groupSettings.GroupSettingsActivity

class ClearHistoryDoneCallback(
  private val activity: GroupSettingsActivity,
  private val callback: () -> Unit
) : V2TIMCallback {

  override fun onError(code: Int, desc: String) {
    ImageUtils.showToast(activity, "$code $desc")
  }

  override fun onSuccess() {
    callback.invoke()
  }
}
