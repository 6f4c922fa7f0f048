/*
 * One listener class serves four buttons on friend and group screens, and kind decides what target
 * is. Kind 0 asks the AddGroupActivity's contact provider to join its group, with an empty string
 * and a SendRequestCallback. Kind 1 starts ScanActivity through the find-friend screen's scan
 * launcher. Kind 2 opens FriendInfoActivity for a search result, with extras set by
 * ChatIntentInit. Any other kind opens ReportAbuseActivity aimed at the settings screen's current
 * chat user.
 */
package com.zaldevan.yeyu.ui.friends;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldevan.yeyu.entities.RespSearchUser;
import com.zaldevan.yeyu.newgen.ui.FriendInfoActivity;
import com.zaldevan.yeyu.ui.qr.ScanActivity;
import com.zaldevan.yeyu.ui.support.ReportAbuseActivity;

import app.friends.ui.SendRequestCallback;

import kotlin.jvm.internal.Intrinsics;


public final class FriendListClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    /**
     * Cast according to kind in onClick, so the object passed to the constructor must have the
     * type that kind expects.
     */
    public final /* synthetic */ Object target;

    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                AddGroupActivity addGroupActivity = (AddGroupActivity) this.target;
                Intrinsics.checkNotNullParameter(addGroupActivity, "this$0");
                addGroupActivity.getContactProvider().joinGroup(addGroupActivity.getGroupId(), "", new SendRequestCallback(addGroupActivity));
                return;
            case 1:
                FindFriendActivity findFriendActivity = (FindFriendActivity) this.target;
                Intrinsics.checkNotNullParameter(findFriendActivity, "this$0");
                findFriendActivity.getScanLauncher().launch(new Intent(findFriendActivity, ScanActivity.class));
                return;
            case 2:
                RespSearchUser.Data data = (RespSearchUser.Data) this.target;
                Intrinsics.checkNotNullParameter(data, "$i");
                // Case 2 takes its context from the clicked view rather than from target, because
                // here target is the search result data, not an activity.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                Intent intent = new Intent(context, FriendInfoActivity.class);
                new ChatIntentInit(data).invoke(intent);
                context.startActivity(intent);
                return;
            default:
                FriendInfoSettingsActivity friendInfoSettingsActivity = (FriendInfoSettingsActivity)this.target;
                Intrinsics.checkNotNullParameter(friendInfoSettingsActivity, "this$0");
                Intent intent2 = new Intent(friendInfoSettingsActivity, ReportAbuseActivity.class );
                // The report screen receives the target type "user" and the chat id as the
                // target's id.
                intent2.putExtra("extra_target_type", "user");
                intent2.putExtra("extra_target_id", friendInfoSettingsActivity.getChatId());
                friendInfoSettingsActivity.startActivity(intent2);
                return;
        }
    }

    public FriendListClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
