/*
 * Closes the join-group verification screen once the IM call succeeds. The screen returns
 * RESULT_OK together with a GroupApplyInfo built from the handled application, marked with status
 * 1 and stored under the "apply" extra. On failure the screen stays open and a toast shows the
 * code and description.
 */
package app.friends.ui

import android.app.Activity
import android.content.Intent
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupApplyInfo
import com.zaldevan.yeyu.ui.friends.JoinGroupVerifyActivity
import app.ui.ImageUtils

class JoinGroupCallback(val activity: JoinGroupVerifyActivity, val application: V2TIMGroupApplication) : V2TIMCallback {

    override fun onSuccess() {
        activity.apply {
            setResult(Activity.RESULT_OK, Intent().apply {
                // The qualified receiver is needed because, inside activity.apply, a bare
                // application would resolve to the activity's Application object.
                val apply = GroupApplyInfo(this@JoinGroupCallback.application)
                apply.status = 1
                putExtra("apply", apply)
            })
            // The result is set before finishing so that the calling screen receives it.
            finishAfterTransition()
        }
    }

    override fun onError(code: Int, desc: String) {
        ImageUtils.showToast(activity, "code = $code, error = $desc")
    }
}
