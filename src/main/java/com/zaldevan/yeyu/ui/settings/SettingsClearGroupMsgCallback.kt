/*
 * Turns the group results from the IM SDK into their group info and hands them to
 * SettingsActivity's group-message clearing, resuming the caller once it completes. Failures show
 * the error code and message in a toast and resume immediately.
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

class SettingsClearGroupMsgCallback(val activity: SettingsActivity, val continuation: Continuation<Unit>) : V2TIMValueCallback<MutableList<V2TIMGroupInfoResult>> {
    override fun onSuccess(p0: MutableList<V2TIMGroupInfoResult>?) {
        val list: MutableList<V2TIMGroupInfoResult>? = p0
        // A null result list is passed on as null rather than mapped.
        activity.clearGroupMsg(list?.map { it.groupInfo }) { continuation.resume(Unit) }
    }

    /**
     * Errors still resume the continuation so the caller's suspension always ends.
     */
    override fun onError(p0: Int, p1: String?) {
        ImageUtils.showToast(activity, p0.toString() + " " + p1);
        continuation.resume(Unit)
    }

}
