package com.zaldevan.yeyu.ui.settings

import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.graphics.ListHelper
import coroutine.ClickAction
import dispatch.DispatcherHolder
import app.ui.ImageUtils

class SafeClearFriendMsgCallback(val activity: SafeActivity, val continuation: ClickAction<Unit>) : V2TIMValueCallback<MutableList<V2TIMFriendInfo>> {
    override fun onSuccess(p0: MutableList<V2TIMFriendInfo>?) {
        val list: MutableList<V2TIMFriendInfo>? = p0
        // p0 may be null and is passed on as is; lifecycleScope cancels this work once the
        // activity is destroyed.
        ListHelper.launch(activity.lifecycleScope, DispatcherHolder.dispatcher, null, `SafeActivity$clearFriendMsg$1$onSuccess$1`(list, activity, continuation, null), 2);
    }

    override fun onError(p0: Int, p1: String?) {
        // Shows "code message"; a null message prints as "null".
        ImageUtils.showToast(activity, p0.toString() + " " + p1);
    }

}
