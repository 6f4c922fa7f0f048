/*
 * Dispatches four profile clicks by the action. Action 0 shows the user's avatar from
 * FriendInfoActivity. Action 1 handles a mute switch on FriendInfoActivity. Action 2 and any
 * higher value open UserSettingsActivity for a chat id, from FriendPageActivity or
 * FriendPageNewActivity. The payload is cast to a V2TIMUserFullInfo, an ActivityFriendInfoBinding
 * or a String according to the action, and the target to the matching activity, so a mismatch
 * fails with a ClassCastException on click.
 */
package com.zaldevan.yeyu.newgen.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.zaldevan.yeyu.databinding.ActivityFriendInfoBinding;
import com.zaldevan.yeyu.ui.base.BaseActivity;
import com.zaldevan.yeyu.ui.friendSettings.UserSettingsActivity;
import com.zaldevan.yeyu.ui.gpInput.ImageViewActivity;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileActionClickListener implements View.OnClickListener {
    public final Object payload;
    public final BaseActivity target;
    // selects which click handler runs
    public final int action;

    /**
     * General constructor for actions 0, 2 and higher. The payload must suit the action.
     */
    public ProfileActionClickListener(BaseActivity activity, Serializable payload, int action) {
        this.action = action;
        this.target = activity;
        this.payload = payload;
    }

    /**
     * Fixes action 1, with the binding as payload, for the mute switch.
     */
    public ProfileActionClickListener(ActivityFriendInfoBinding binding, FriendInfoActivity activity) {
        this.action = 1;
        this.payload = binding;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 needs a FriendInfoActivity and a user. The setup object puts the user's
            // face url into the intent before ImageViewActivity starts.
            case 0: {
                FriendInfoActivity activity = (FriendInfoActivity) this.target;
                V2TIMUserFullInfo user = (V2TIMUserFullInfo) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                FaceUrlIntentLambda setup = new FaceUrlIntentLambda(user);
                Intent intent = new Intent((Context) activity, ImageViewActivity.class);
                setup.invoke(intent);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                ActivityFriendInfoBinding binding = (ActivityFriendInfoBinding) this.payload;
                FriendInfoActivity activity = (FriendInfoActivity) this.target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The switch's state after the click decides the step: on opens the mute dialog,
                // off calls muteMember with -1 and shows no dialog.
                if (binding.switchTwo.isChecked()) {
                    // Cancelling the dialog turns the switch back off.
                    activity.showMuteDialog(() -> {
                        binding.switchTwo.setChecked(false);
                        return Unit.INSTANCE;
                    });
                } else {
                    activity.muteMember(-1);
                }
                break;
            }
            case 2: {
                // Action 2 and the default case differ only in the activity type they cast to.
                FriendPageActivity activity = (FriendPageActivity) this.target;
                String chatId = (String) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(chatId, "$chatId");
                // The ChatIdIntentLambda built from the chat id fills the intent before
                // UserSettingsActivity starts.
                ChatIdIntentLambda setup = new ChatIdIntentLambda(chatId);
                Intent intent = new Intent((Context) activity, UserSettingsActivity.class);
                setup.invoke(intent);
                activity.startActivity(intent);
                break;
            }
            // Any action above 2 lands here.
            default: {
                FriendPageNewActivity activity = (FriendPageNewActivity) this.target;
                String chatId = (String) this.payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(chatId, "$chatId");
                ChatIdIntentLambda setup = new ChatIdIntentLambda(chatId);
                Intent intent = new Intent((Context) activity, UserSettingsActivity.class);
                setup.invoke(intent);
                activity.startActivity(intent);
            }
        }

    }
}
