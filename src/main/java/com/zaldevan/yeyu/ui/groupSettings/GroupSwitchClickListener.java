/*
 * Handles two taps by the type given at construction: 0 opens group management through the
 * activity's reload launcher, and any other value sends the inverted invite switch state to the
 * activity.
 */
package com.zaldevan.yeyu.ui.groupSettings;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.zaldevan.yeyu.databinding.ActivityGroupSettingsBinding;

import kotlin.jvm.internal.Intrinsics;


public final class GroupSwitchClickListener implements View.OnClickListener {
    public GroupSwitchClickListener(GroupSettingsActivity activity, int i) {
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
                // Launching through reloadGroupInfoLauncher lets the callback registered for it
                // run when group management returns.
                ActivityResultLauncher<Intent> launcher = local.reloadGroupInfoLauncher;
                Intent intent = new Intent(local, GroupManagementActivity.class);
                intent.putExtra("groupAware.gid", local.getGroupId());
                launcher.launch(intent);
                break;
            }
            default:
                GroupSettingsActivity local = this.activity;
                Intrinsics.checkNotNullParameter(local, "this$0");
                ActivityGroupSettingsBinding binding = local.binding;
                if (binding != null) {
                    // The state is negated before inviteVerify, so a checked switch passes false,
                    // while the privacy handler passes its switch state unchanged.
                    boolean isChecked = !binding.swInvite.isChecked();
                    local.inviteVerify(isChecked);
                    break;
                } else {
                    // Reached only while binding is unset; the helper throws, and throw null just
                    // closes the path for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
