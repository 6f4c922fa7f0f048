package com.zaldevan.yeyu.ui.friends;

import android.view.View;

import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zaldevan.yeyu.databinding.ActivityFriendRequestBinding;

import app.friends.ui.FriendOperationCallback;

import intrinsics.Intrinsics;

import reflect.KProperty;

/**
 * Accept handler for one friend request. Of its four fields, only the first three are null-checked
 * before use.
 */
public final class FriendRequestAcceptListener implements View.OnClickListener {
    public final FriendRequestActivity activity;
    public final V2TIMFriendApplication application;
    public final ActivityFriendRequestBinding binding;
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
        KProperty<Object>[] kPropertyArr = FriendRequestActivity.delegatedProperties;
        Intrinsics.checkNotNullParameter(friendRequestActivity, "this$0");
        Intrinsics.checkNotNullParameter(req, "$req");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        FriendRequestActivity$onCreate$1$1$3$1 friendRequestActivity$onCreate$1$1$3$1 = new FriendRequestActivity$onCreate$1$1$3$1(friendRequestActivity, v2TIMFriendApplication, this_apply, req);
        // The callback gets the item, the binding and the request, so it can update this screen
        // once the result arrives.
        V2TIMManager.getFriendshipManager().acceptFriendApplication(req, 1, new FriendOperationCallback(friendRequestActivity$onCreate$1$1$3$1, friendRequestActivity));
        // The button is disabled right after the request is sent, so further taps do nothing while
        // it is pending. A result callback is what could enable it again.
        this_apply.acceptButton.setEnabled(false);
    }
}
