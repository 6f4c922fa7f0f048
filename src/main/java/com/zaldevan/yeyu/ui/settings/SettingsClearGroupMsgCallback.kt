package com.zaldevan.yeyu.ui.settings

import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.graphics.ListHelper
import coroutine.ClickAction
import dispatch.DispatcherHolder
import app.ui.ImageUtils

class SettingsClearGroupMsgCallback(val activity: SettingsActivity, val continuation: ClickAction<Unit>) : V2TIMValueCallback<MutableList<V2TIMGroupInfoResult>> {
    override fun onSuccess(p0: MutableList<V2TIMGroupInfoResult>?) {
        val list: MutableList<V2TIMGroupInfoResult>? = p0
        // The group list may be null and is handed over unchanged; lifecycleScope ends the
        // coroutine when the activity is destroyed.
        ListHelper.launch(activity.lifecycleScope, DispatcherHolder.dispatcher, null, `SettingsActivity$clearGroupMsg$1$onSuccess$1`(list, activity, continuation, null), 2);
    }

    override fun onError(p0: Int, p1: String?) {
        // The toast joins code and message with a space, so a null message reads as "null".
        ImageUtils.showToast(activity, p0.toString() + " " + p1);
    }

}
