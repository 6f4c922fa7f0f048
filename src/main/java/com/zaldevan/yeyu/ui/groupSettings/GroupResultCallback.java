/*
 * Refreshes group state after the group settings activity gets a result back, with the branch
 * fixed by the type given at construction. Types 0 and 1 reload the group info through
 * refreshGroupInfo, but only on RESULT_OK. Each passes a callback holding both the result and the
 * activity: one for the announcement, one for the name. Any other type reloads through the
 * activity's view model without looking at the result.
 */
package com.zaldevan.yeyu.ui.groupSettings;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zaldevan.yeyu.data.傻逼腾讯;
import com.zaldevan.yeyu.data.傻逼腾讯的群Kt;
import com.zaldevan.yeyu.newgen.ui.GroupViewModel;
import com.zaldevan.yeyu.ui.base.GroupAwareActivity;

import kotlin.jvm.internal.Intrinsics;


public final class GroupResultCallback implements ActivityResultCallback<ActivityResult> {
    public GroupResultCallback(GroupSettingsActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }
    public final int type;
    public final GroupSettingsActivity activity;
    @Override
    public final void onActivityResult(ActivityResult output) {
        switch (type) {
            case 0: {
                GroupSettingsActivity local = this.activity;
                ActivityResult result = (ActivityResult) output;
                Intrinsics.checkNotNullParameter(local, "this$0");
                // A cancelled or failed screen leaves the group info as
                // it was.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    傻逼腾讯 friendRepository = local.getSbtx3();
                    String groupId = local.getGroupId();
                    Intrinsics.checkNotNullExpressionValue(groupId, "gid");
                    // AnnounceUpdateCallback keeps the result as well as the activity, so the
                    // returned data is still at hand when the refresh completes.
                    傻逼腾讯的群Kt.refreshGroupInfo(friendRepository, groupId, new AnnounceUpdateCallback(
                            result, local));
                    break;
                }
                break;
            }
            case 1: {
                GroupSettingsActivity local = this.activity;
                ActivityResult result = (ActivityResult) output;
                Intrinsics.checkNotNullParameter(local, "this$0");
                if (result.getResultCode() == Activity.RESULT_OK) {
                    傻逼腾讯 repository = local.getSbtx3();
                    String gid = local.getGroupId();
                    Intrinsics.checkNotNullExpressionValue(gid, "gid");
                    // Same refresh as the announcement case with a different callback, so a change
                    // to one case's follow-up does not affect the other.
                    傻逼腾讯的群Kt.refreshGroupInfo(repository, gid, new NameResultUpdater(
                            result, local));
                    break;
                }
                break;
            }
            // Runs for every result code, cancel included, because the result is never read.
            default:
                GroupAwareActivity groupAwareActivity = this.activity;
                ActivityResult result = (ActivityResult) output;
                Intrinsics.checkNotNullParameter(groupAwareActivity, "this$0");
                GroupViewModel groupViewModel = groupAwareActivity.getGroupViewModel();
                String gid = groupAwareActivity.getGroupId();
                Intrinsics.checkNotNullExpressionValue(gid, "gid");
                // Reloads the view model using the gid held by the activity.
                groupViewModel.initGroupInfo(gid);
                break;
        }
    }
}
