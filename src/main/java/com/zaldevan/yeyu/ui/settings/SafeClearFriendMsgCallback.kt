/*
 * Receives the friend list that a SafeActivity asked the IM SDK for and clears friend chat history
 * from it on an IO coroutine tied to the activity's lifecycle. The suspended caller resumes when
 * clearing reports done, or right after an error toast showing the SDK code and message.
 */
package com.zaldevan.yeyu.ui.settings

import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.ImageUtils

class SafeClearFriendMsgCallback(val activity: SafeActivity, val continuation: Continuation<Unit>) : V2TIMValueCallback<MutableList<V2TIMFriendInfo>> {
    override fun onSuccess(p0: MutableList<V2TIMFriendInfo>?) {
        val list: MutableList<V2TIMFriendInfo>? = p0
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.clearFriendHistory(list, activity) { continuation.resume(Unit) }
        }
    }

    override fun onError(p0: Int, p1: String?) {
        ImageUtils.showToast(activity, p0.toString() + " " + p1);
        // Resuming on failure too means the waiting coroutine is never left suspended by an SDK
        // error.
        continuation.resume(Unit)
    }

}
