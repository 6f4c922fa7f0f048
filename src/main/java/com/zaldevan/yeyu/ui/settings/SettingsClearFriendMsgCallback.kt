package com.zaldevan.yeyu.ui.settings

import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.graphics.ListHelper
import coroutine.ClickAction
import dispatch.DispatcherHolder
import app.ui.ImageUtils

class SettingsClearFriendMsgCallback(val activity: SettingsActivity, val continuation: ClickAction<Unit>) : V2TIMValueCallback<MutableList<V2TIMFriendInfo>> {
    override fun onSuccess(p0: MutableList<V2TIMFriendInfo>?) {
        val list: MutableList<V2TIMFriendInfo>? = p0
        // The friend list is forwarded even when null; the coroutine is tied to the activity's
        // lifecycleScope and stops with it.
        ListHelper.launch(activity.lifecycleScope, DispatcherHolder.dispatcher, null, `SettingsActivity$clearFriendMsg$1$onSuccess$1`(list, activity, continuation, null), 2);
    }

    override fun onError(p0: Int, p1: String?) {
        // The toast joins code and message with a space, so a null message reads as "null".
        ImageUtils.showToast(activity, p0.toString() + " " + p1);
    }

}
