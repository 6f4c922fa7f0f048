/*
 * Passes the friend list returned by the IM SDK to SettingsActivity's friend-message clearing and
 * resumes the suspended caller when that finishes. On error it shows the code and message in a
 * toast and resumes at once.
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

class SettingsClearFriendMsgCallback(val activity: SettingsActivity, val continuation: Continuation<Unit>) : V2TIMValueCallback<MutableList<V2TIMFriendInfo>> {
    override fun onSuccess(p0: MutableList<V2TIMFriendInfo>?) {
        val list: MutableList<V2TIMFriendInfo>? = p0
        // Unlike the SafeActivity variant, no coroutine is launched, so clearing starts on
        // whichever thread delivered this callback.
        activity.clearFriendMsg(list) { continuation.resume(Unit) }
    }

    override fun onError(p0: Int, p1: String?) {
        ImageUtils.showToast(activity, p0.toString() + " " + p1);
        continuation.resume(Unit)
    }

}
