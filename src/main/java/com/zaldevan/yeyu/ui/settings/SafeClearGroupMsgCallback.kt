/*
 * Receives the group info results that a SafeActivity requested and clears group chat history for
 * them on an IO coroutine in the activity's lifecycle scope. The waiting continuation resumes once
 * clearing reports done, or after an error toast with the SDK code and message.
 */
package com.zaldevan.yeyu.ui.settings

import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.ImageUtils

class SafeClearGroupMsgCallback(val activity: SafeActivity, val continuation: Continuation<Unit>) : V2TIMValueCallback<MutableList<V2TIMGroupInfoResult>> {
    override fun onSuccess(p0: MutableList<V2TIMGroupInfoResult>?) {
        val list: MutableList<V2TIMGroupInfoResult>? = p0
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Each result is reduced to its group info; a null list stays null instead of becoming
            // empty.
            activity.clearGroupHistory(list?.map { it.groupInfo }, activity) { continuation.resume(Unit) }
        }
    }

    override fun onError(p0: Int, p1: String?) {
        ImageUtils.showToast(activity, p0.toString() + " " + p1);
        continuation.resume(Unit)
    }

}
