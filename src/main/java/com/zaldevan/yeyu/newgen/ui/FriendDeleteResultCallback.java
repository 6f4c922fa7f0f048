/*
 * Receives the result of a screen launched from FriendInfoActivity and, when that result reports a
 * deleted friend, refreshes the activity's friendship state. checkIsFriend is reached only by a
 * RESULT_OK result whose data has isDeleteFriend true and a non-null chatId. Every other result
 * returns without changing anything.
 */
package com.zaldevan.yeyu.newgen.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FriendDeleteResultCallback implements ActivityResultCallback {
    public final FriendInfoActivity activity;

    public FriendDeleteResultCallback(FriendInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        FriendInfoActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) result;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A cancelled result, or one without data, is ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                // A missing extra reads as false, so a result without the flag counts as no
                // deletion.
                Boolean deleted = data.getBooleanExtra("isDeleteFriend", false);
                // only re-check the friendship when the friend was deleted
                if (!deleted) {
                    // False is turned into null so that the single null check below ends the
                    // handler for it.
                    deleted = null;
                }

                if (deleted == null) {
                    return;
                }

                deleted.booleanValue();
                // The chat id comes from the returned data rather than from the activity, so the
                // refresh uses the id the launched screen sent back.
                String chatId = data.getStringExtra("chatId");
                if (chatId == null) {
                    return;
                }

                // As in onCreate: the friendship state and title are refreshed, then init() runs
                // again.
                activity.getSbtx().checkIsFriend(chatId, isFriend -> {
                    activity.setFriend(isFriend);
                    activity.setToolbarTitle(isFriend ? "聊天设置" : "陌生人");
                    activity.init();
                    return Unit.INSTANCE;
                });
            }
        }

    }
}
