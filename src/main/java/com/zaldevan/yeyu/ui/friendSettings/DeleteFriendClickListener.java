/*
 * Opens the delete-friend confirmation on the friend settings screen. The click builds a
 * DeleteFriendConfirmDialog around a FriendBlockToggleAction that wraps the layout binding and the
 * activity, then shows it through the activity's support fragment manager.
 */
package com.zaldevan.yeyu.ui.friendSettings;

import android.view.View;

import com.zaldevan.yeyu.databinding.ActivityFriendSettingsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFriendClickListener implements View.OnClickListener {
    public final UserSettingsActivity activity;
    public final ActivityFriendSettingsBinding binding;

    public DeleteFriendClickListener(ActivityFriendSettingsBinding activityFriendSettingsBinding, UserSettingsActivity userSettingsActivity) {
        this.activity = userSettingsActivity;
        this.binding = activityFriendSettingsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserSettingsActivity userSettingsActivity = this.activity;
        ActivityFriendSettingsBinding activityFriendSettingsBinding = this.binding;
        Intrinsics.checkNotNullParameter(userSettingsActivity, "this$0");
        Intrinsics.checkNotNullParameter(activityFriendSettingsBinding, "$this_apply");
        // The activity's local class name serves as the fragment tag, so the dialog can be looked
        // up in the fragment manager under that name.
        new DeleteFriendConfirmDialog(new FriendBlockToggleAction(activityFriendSettingsBinding, userSettingsActivity)).show(userSettingsActivity.getSupportFragmentManager(), userSettingsActivity.getLocalClassName());
    }
}
