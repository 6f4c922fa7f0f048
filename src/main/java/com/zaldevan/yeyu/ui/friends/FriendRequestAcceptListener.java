/*
 * Handles the accept button of a friend-request screen. It calls the IM SDK friendship manager's
 * acceptFriendApplication with 1 as the accept type. It hands that call a FriendOperationCallback
 * wrapping a lambda that updates the buttons and sets RESULT_OK with a userID. It then disables
 * the accept button straight away.
 */
package com.zaldevan.yeyu.ui.friends;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zaldevan.yeyu.databinding.ActivityFriendRequestBinding;

import app.friends.ui.FriendOperationCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class FriendRequestAcceptListener implements View.OnClickListener {
    public final FriendRequestActivity activity;
    public final V2TIMFriendApplication application;
    public final ActivityFriendRequestBinding binding;
    /**
     * May be null; when set, its userID is returned to the caller instead of the one from
     * application.
     */
    public final V2TIMFriendApplication applicationItem;

    public FriendRequestAcceptListener(FriendRequestActivity friendRequestActivity, V2TIMFriendApplication v2TIMFriendApplication, ActivityFriendRequestBinding activityFriendRequestBinding, V2TIMFriendApplication v2TIMFriendApplication2) {
        this.activity = friendRequestActivity;
        this.application = v2TIMFriendApplication;
        this.binding = activityFriendRequestBinding;
        this.applicationItem = v2TIMFriendApplication2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FriendRequestActivity friendRequestActivity = this.activity;
        V2TIMFriendApplication req = this.application;
        ActivityFriendRequestBinding this_apply = this.binding;
        V2TIMFriendApplication v2TIMFriendApplication = this.applicationItem;
        Intrinsics.checkNotNullParameter(friendRequestActivity, "this$0");
        // applicationItem gets no null check, unlike the other three fields, because a null value
        // is handled where the result id is chosen.
        Intrinsics.checkNotNullParameter(req, "$req");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        V2TIMManager.getFriendshipManager().acceptFriendApplication(req, 1, new FriendOperationCallback(() -> {
            // Once accepted, the refuse button goes and the accept button shows the outcome; the
            // caller gets the handled userID under "id".
            this_apply.btnRefuse.setVisibility(View.GONE);
            this_apply.acceptButton.setText("已同意");
            Intent intent = new Intent();
            // With applicationItem null the id comes from req.getUserID(); otherwise it comes from
            // applicationItem.
            intent.putExtra("id", (v2TIMFriendApplication != null ? v2TIMFriendApplication : req).getUserID());
            friendRequestActivity.setResult(Activity.RESULT_OK, intent);
            return Unit.INSTANCE;
        }, friendRequestActivity));
        // The button is disabled as soon as the call returns, so a second tap cannot start another
        // accept while the first is pending.
        this_apply.acceptButton.setEnabled(false);
    }
}
