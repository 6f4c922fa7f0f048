/*
 * Handles clicks from three screens, keyed by the action. Actions 0 and 1 open ImageViewActivity
 * with the user's avatar, from FriendPageActivity or FriendPageNewActivity. Any other value shows
 * the mute dialog on FriendInfoActivity. The payload holds what the chosen case needs: a
 * V2TIMUserFullInfo for 0 and 1, or the screen's ActivityFriendInfoBinding otherwise. Target and
 * payload are both cast without checks, so a mismatched action fails with a ClassCastException on
 * click.
 */
package com.zaldevan.yeyu.newgen.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.zaldevan.yeyu.databinding.ActivityFriendInfoBinding;
import com.zaldevan.yeyu.ui.base.BaseActivity;
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarPreviewClickListener implements View.OnClickListener {
    public final BaseActivity target;
    // selects which click handler runs
    public final int action;
    /**
     * Data for the chosen case. Its type must match the action, as described for onClick.
     */
    public final Object payload;

    /**
     * Nothing is checked here, so a wrong pairing of activity, payload and action shows up only
     * when the view is clicked.
     */
    public AvatarPreviewClickListener(BaseActivity activity, Object payload, int action) {
        this.action = action;
        this.target = activity;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FriendPageActivity activity = (FriendPageActivity) this.target;
                V2TIMUserFullInfo user = (V2TIMUserFullInfo) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both checks throw if the captured activity or user is null, before the intent is
                // built.
                Intrinsics.checkNotNullParameter(user, "$user");
                // The setup object puts the user's face url into the intent before ImageViewActivity
                // starts.
                FaceUrlIntentLambda setup = new FaceUrlIntentLambda(user);
                Intent intent = new Intent((Context) activity, ImageViewActivity.class);
                setup.invoke(intent);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                FriendPageNewActivity activity = (FriendPageNewActivity) this.target;
                V2TIMUserFullInfo user = (V2TIMUserFullInfo) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                // Same steps as action 0, for the newer friend page.
                FaceUrlIntentLambda setup = new FaceUrlIntentLambda(user);
                Intent intent = new Intent((Context) activity, ImageViewActivity.class);
                setup.invoke(intent);
                activity.startActivity(intent);
                break;
            }
            // Any action other than 0 and 1 reaches this case, so its target must be a
            // FriendInfoActivity with its binding as payload.
            default: {
                FriendInfoActivity activity = (FriendInfoActivity) this.target;
                ActivityFriendInfoBinding binding = (ActivityFriendInfoBinding) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Cancelling the dialog turns the mute switch back off.
                activity.showMuteDialog(() -> {
                    binding.scMute.setChecked(false);
                    return Unit.INSTANCE;
                });
            }
        }

    }
}
