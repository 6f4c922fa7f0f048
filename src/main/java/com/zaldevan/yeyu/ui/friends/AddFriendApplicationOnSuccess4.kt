package com.zaldevan.yeyu.ui.friends

import com.zaldevan.yeyu.entities.ReqFriendAdded

suspend fun addFriendApplicationOnSuccess4(activity: AddFriendActivity, remarkVal: String) {
    activity.service.addFriend(
        ReqFriendAdded(activity.chatId, 0, remarkVal)
    )
    // Skipped if addFriend throws, so the screen only closes after a completed request.
    activity.finishAfterTransition()

}
