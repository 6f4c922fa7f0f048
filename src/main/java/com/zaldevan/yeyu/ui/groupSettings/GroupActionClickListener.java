/*
 * Handles five buttons on the group settings screen, with the action fixed by the type given at
 * construction. Type 0 asks for confirmation before clearing, 1 deletes the group conversation and
 * closes the screen, 2 opens the group assistant, 3 passes the privacy switch state to the
 * activity, and any other value opens the transfer screen. Every branch reads the group id and its
 * other state from the held activity.
 */
package com.zaldevan.yeyu.ui.groupSettings;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.tencent.imsdk.v2.V2TIMConversationManager;
import com.zaldevan.yeyu.SBTXBus;
import com.zaldevan.yeyu.databinding.ActivityGroupSettingsBinding;

import java.util.ArrayList;
import java.util.Arrays;

import app.dialog.WrongPasscodeDialog;

import group.DismissGroupCallback;

import kotlin.jvm.internal.Intrinsics;


public final class GroupActionClickListener implements View.OnClickListener {
    public GroupActionClickListener(GroupSettingsActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }
    /**
     * Chooses the branch in onClick; any value other than 0 to 3 goes to the transfer branch.
     */
    public final int type;
    public final GroupSettingsActivity activity;
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                GroupSettingsActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Nothing is cleared on this tap; ClearConversationAction runs only once the user
                // confirms in the dialog.
                new WrongPasscodeDialog(
                        activity, "确定清除？", new ClearConversationAction(activity)
                ).show();
                break;
            }
            case 1: {

                GroupSettingsActivity local = this.activity;
                Intrinsics.checkNotNullParameter(local, "this$0");
                // The group id goes onto the shared bus's pending list before the delete is
                // issued, so it is already there while the asynchronous delete is still running.
                ArrayList events = SBTXBus.INSTANCE.getPendingEvents();
                String gid = local.getGroupId();
                Intrinsics.checkNotNullExpressionValue(gid, "gid");
                events.add(gid);
                V2TIMConversationManager conversationManager = local.getSbtx3().getConversationManager();
                // Group conversation ids have the form group_<gid>, so a gid of 123 becomes
                // group_123.
                String format = String.format("group_%s", Arrays.copyOf(new Object[]{local.getGroupId()}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                conversationManager.deleteConversation(format, new DismissGroupCallback(local));
                // The screen closes at once rather than waiting for the delete, while
                // DismissGroupCallback still holds the activity for when the delete finishes.
                local.finishAfterTransition();
                break;
            }
            case 2: {
                GroupSettingsActivity local = this.activity;
                Intrinsics.checkNotNullParameter(local, "this$0");
                String gid = local.getGroupId();
                Intrinsics.checkNotNullExpressionValue(gid, "gid");
                Intent intent = new Intent(local, GroupAssistantActivity.class);
                intent.putExtra("groupAware.gid", gid);
                local.startActivity(intent);
                break;
            }
            case 3: {
                GroupSettingsActivity local = this.activity;
                Intrinsics.checkNotNullParameter(local, "this$0");
                ActivityGroupSettingsBinding binding = local.binding;
                if (binding != null) {
                    // The privacy switch state is passed unchanged, unlike the invite switch
                    // handler, which negates its state.
                    boolean isChecked = binding.swPrivacy.isChecked();
                    local.memberProtection(isChecked);
                    return;
                }
                // Reached only while binding is still unset; the helper throws, and throw null
                // just ends the path for the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {

                GroupSettingsActivity local = this.activity;
                Intrinsics.checkNotNullParameter(local, "this$0");
                // Starting the transfer screen through announceLauncher sends its result to the
                // callback the activity registered for that launcher.
                ActivityResultLauncher<Intent> result = local.announceLauncher;
                Intent intent = new Intent(local, GroupTransferActivity.class);
                intent.putExtra("groupAware.gid", local.getGroupId());
                result.launch(intent);
                break;
            }
        }
    }
}
