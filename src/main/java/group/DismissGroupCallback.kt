/*
 * Dismisses the activity's group after the preceding call succeeds and reports the outcome through
 * the activity's toastCallback. A failure in the preceding call is silently dropped.
 */
package group

import com.tencent.imsdk.v2.V2TIMCallback
import com.zaldevan.yeyu.ui.groupSettings.GroupSettingsActivity

class DismissGroupCallback(private val activity: GroupSettingsActivity) : V2TIMCallback {

    override fun onError(code: Int, desc: String) {
    }

    override fun onSuccess() {
        activity.sbtx3.run {
            imManager.dismissGroup(activity.groupId, toastCallback)
        }
    }
}
