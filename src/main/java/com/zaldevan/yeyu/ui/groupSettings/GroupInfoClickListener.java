/*
 * Handles two taps that need the group info and the current user's member record: the members list
 * and the announcement. Both constructors take the same three values, and the argument order
 * decides which action runs. The chosen screen is opened with an intent that a helper fills from
 * those values. Before opening the announcement, the code checks whether a plain member would only
 * see an empty notice.
 */
package com.zaldevan.yeyu.ui.groupSettings;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.tencent.imsdk.group.GroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import group.CloseDialogListener;

import kotlin.jvm.internal.Intrinsics;


public final class GroupInfoClickListener implements View.OnClickListener {
    /**
     * This argument order (member, info, activity) selects type 1, the announcement branch.
     */
    public GroupInfoClickListener(
            V2TIMGroupMemberFullInfo selfInGroup, V2TIMGroupInfo groupInfo, GroupSettingsActivity activity
    ) {
        this.type = 1;
        this.selfInGroup = selfInGroup;
        this.groupInfo = groupInfo;
        this.activity = activity;
    }
    /**
     * This argument order (activity, info, member) selects type 0, the members-list branch.
     */
    public GroupInfoClickListener(
            GroupSettingsActivity activity, V2TIMGroupInfo groupInfo, V2TIMGroupMemberFullInfo selfInGroup
    ) {
        this.type = 0;
        this.activity = activity;
        this.groupInfo = groupInfo;
        this.selfInGroup = selfInGroup;
    }
    public final int type;
    public final GroupSettingsActivity activity;
    public final V2TIMGroupInfo groupInfo;
    public final V2TIMGroupMemberFullInfo selfInGroup;
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                GroupSettingsActivity local = this.activity;
                V2TIMGroupInfo info = this.groupInfo;
                V2TIMGroupMemberFullInfo selfInGroup = this.selfInGroup;
                Intrinsics.checkNotNullParameter(local, "this$0");
                Intrinsics.checkNotNullParameter(info, "$groupInfo");
                Intrinsics.checkNotNullParameter(selfInGroup, "$selfInGroup");
                String gid = local.getGroupId();
                Intrinsics.checkNotNullExpressionValue(gid, "gid");
                // The filler adds its extras from the group info and member record after the gid
                // is put, so it runs on an intent that already carries groupAware.gid.
                GroupInfoIntentFiller intentInitializer = new GroupInfoIntentFiller(info, selfInGroup);
                Intent intent = new Intent(local, GroupMembersActivity.class);

                intent.putExtra("groupAware.gid", gid);
                intentInitializer.invoke(intent);
                local.startActivity(intent);
                break;
            }
            default: {
                V2TIMGroupMemberFullInfo selfInGroup = this.selfInGroup;
                V2TIMGroupInfo info = this.groupInfo;
                GroupSettingsActivity local = this.activity;
                Intrinsics.checkNotNullParameter(selfInGroup, "$selfInGroup");
                Intrinsics.checkNotNullParameter(info, "$groupInfo");
                Intrinsics.checkNotNullParameter(local, "this$0");
                // Plain members only get a notice when the group has no announcement
                if (selfInGroup.getRole() == GroupMemberInfo.MEMBER_ROLE_MEMBER) {
                    String notification = info.getNotification();
                    Intrinsics.checkNotNullExpressionValue(notification, "groupInfo.notification");
                    // Only an empty string counts as no announcement. A null notification fails
                    // the check above, and whitespace-only text still opens the screen.
                    if (notification.length() == 0) {
                        new AlertDialog.Builder(local).setMessage("本群暂无群公告")
                                .setPositiveButton("我知道了", new CloseDialogListener()).show();
                        return;
                    }
                }
                // Any role other than plain member reaches here, as does a member when a notice
                // exists. This filler also takes the activity, unlike the members-list filler.
                GroupSettingsIntentFiller intentInitializer = new GroupSettingsIntentFiller(local, info,
                        selfInGroup);
                Intent intent = new Intent(local, GroupAnnouncementActivity.class);
                intentInitializer.invoke(intent);
                local.startActivity(intent);
                break;
            }
        }
    }
}
