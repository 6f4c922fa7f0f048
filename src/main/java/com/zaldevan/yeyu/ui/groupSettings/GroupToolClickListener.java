/*
 * Handles five group tool taps, with the action fixed by the type given at construction. Type 0
 * opens the abuse report with the chat target filled in, and 1 queues the group on the shared bus
 * and then leaves it in a coroutine. Type 2 sets up a storage permission launcher, 3 opens the
 * bans screen, and any other value opens the admins screen. The last two put the gid under
 * groupAware.gid, then pass the intent to a singleton filler when one is present.
 */
package com.zaldevan.yeyu.ui.groupSettings;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.zaldevan.yeyu.SBTXBus;
import com.zaldevan.yeyu.newgen.ui.groupsettings.GroupREBansActivity;
import com.zaldevan.yeyu.ui.support.ReportAbuseActivity;

import java.util.ArrayList;

import permission.PermissionDialogLauncher;

import group.ImagePermissionCallback;

import kotlin.jvm.internal.Intrinsics;


public final class GroupToolClickListener implements View.OnClickListener {
    public GroupToolClickListener(GroupSettingsActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }
    public final int type;
    public final GroupSettingsActivity activity;
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                GroupSettingsActivity local = this.activity;
                Intrinsics.checkNotNullParameter(local, "this$0");
                // No gid is put here directly; the filler builds the extras from the activity.
                ChatTargetIntentFiller intentInitializer = new ChatTargetIntentFiller(local);
                Intent intent = new Intent(local, ReportAbuseActivity.class);
                intentInitializer.invoke(intent);
                local.startActivity(intent);
                break;
            }
            case 1: {
                GroupSettingsActivity local = this.activity;
                Intrinsics.checkNotNullParameter(local, "this$0");

                // The gid goes onto the pending list before the leave starts, the same order the
                // action listener uses before deleting the conversation.
                ArrayList events = SBTXBus.INSTANCE.getPendingEvents();
                String gid = local.getGroupId();
                Intrinsics.checkNotNullExpressionValue(gid, "gid");
                events.add(gid);
                // Adds no dispatcher, so leaveGroup runs on the lifecycle scope's main dispatcher
                // and is cancelled if the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(local), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> LeaveGroupKt.leaveGroup(local, continuation));
                break;
            }
            case 2: {
                GroupSettingsActivity local = this.activity;
                Intrinsics.checkNotNullParameter(local, "this$0");
                // Sets up a launcher for the all-files storage permission, with
                // ImagePermissionCallback as its result handler.
                PermissionDialogLauncher launcher = new PermissionDialogLauncher(local);
                launcher.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
                launcher.setCallback(new ImagePermissionCallback(local));
                break;
            }
            case 3: {

                GroupSettingsActivity local = this.activity;
                Intrinsics.checkNotNullParameter(local, "this$0");
                String gid = local.getGroupId();
                Intrinsics.checkNotNullExpressionValue(gid, "gid");
                GroupAwareIntentConfig output = GroupAwareIntentConfig.INSTANCE;
                Intent intent = new Intent(local, GroupREBansActivity.class);
                intent.putExtra("groupAware.gid", gid);
                // The null check only skips the extra setup; the bans screen opens with the gid
                // either way.
                if (output != null) {
                    output.invoke(intent);
                }
                local.startActivity(intent);
                break;
            }
            default: {

                GroupSettingsActivity local = this.activity;
                Intrinsics.checkNotNullParameter(local, "this$0");
                String s = local.getGroupId();
                Intrinsics.checkNotNullExpressionValue(s, "gid");
                NoopIntentFiller output = NoopIntentFiller.INSTANCE;
                // Same steps as the bans branch, with NoopIntentFiller in place of
                // GroupAwareIntentConfig.
                Intent intent = new Intent(local, GroupAdminsActivity.class);
                intent.putExtra("groupAware.gid", s);
                if (output != null) {
                    output.invoke(intent);
                }
                local.startActivity(intent);
                break;
            }
        }
    }
}
