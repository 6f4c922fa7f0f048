/*
 * Handles results from screens started by the group settings activity, with the branch fixed by
 * the type given at construction. Type 0 closes settings when the launched screen reports success.
 * Type 1 starts an avatar update on the activity's lifecycle scope using the IO dispatcher. Any
 * other value invites the members returned by a picker screen.
 */
package com.zaldevan.yeyu.ui.groupSettings;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;


public final class GroupLaunchResultCallback implements ActivityResultCallback<ActivityResult> {
    public GroupLaunchResultCallback(GroupSettingsActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }
    public final int type;
    public final GroupSettingsActivity activity;
    @Override
    public final void onActivityResult(ActivityResult output) {
        switch (type) {
            case 0: {

                Activity local = this.activity;
                ActivityResult result = (ActivityResult) output;
                Intrinsics.checkNotNullParameter(local, "this$0");
                // Only RESULT_OK closes this screen. A cancel keeps settings open.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    local.finishAfterTransition();
                    break;
                }
                break;
            }
            case 1: {

                GroupSettingsActivity local = this.activity;
                ActivityResult result = (ActivityResult) output;
                Intrinsics.checkNotNullParameter(local, "this$0");
                // This branch never reads the result code or data, so the avatar update starts on
                // every return. The lifecycle scope cancels it if the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(local), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> GroupSettingsActivityUpdateAvatarKt.updateAvatar(local, continuation));
                break;
            }
            default: {
                GroupSettingsActivity local = this.activity;
                ActivityResult rs = (ActivityResult) output;
                Intrinsics.checkNotNullParameter(local, "this$0");
                // Invites are sent only when the result is RESULT_OK and the returned data has
                // both a result list and a names list; if either is missing, nothing happens.
                if (rs.getResultCode() == Activity.RESULT_OK) {
                    Intent data = rs.getData();
                    if (data != null) {
                        // The ids to invite come from the result extra. The names extra is only
                        // checked for presence and is never read.
                        ArrayList<String> members = data.getStringArrayListExtra("result");
                        if (members != null) {
                            Intent intent = rs.getData();
                            if (intent != null && intent.getStringArrayListExtra("names") != null) {
                                InviteMembersToGroupKt.inviteMembersToGroup(local, members);
                                break;
                            }
                        }
                    }
                }

                break;
            }
        }
    }
}
