package com.zaldevan.yeyu.ui.friends

import app.ui.ImageUtils
import com.zaldevan.yeyu.entities.ReqFriendAdded

suspend fun addFriendApplicationOnSuccess4(activity: AddFriendActivity, remarkVal: String) {
    try {
        activity.service.addFriend(
            ReqFriendAdded(activity.chatId, 0, remarkVal)
        )
    } catch (ex: Throwable) {
        // A failed request shows its message and leaves the screen open.
        ImageUtils.showToast(activity, ex.message)
        return
    }
    // Skipped if addFriend throws, so the screen only closes after a completed request.
    activity.finishAfterTransition()

}
