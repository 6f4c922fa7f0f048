/*
 * Applies a group settings switch to the group identified by the activity. The position passed at
 * construction picks the action: 0 sets the group's receive-message option from the switch, and
 * any other value pins or unpins the group's conversation. Both branches read the switch state
 * after the click has toggled it and report the outcome through the toast callback from getSbtx3.
 */
package group;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuigroup.util.TUIGroupUtils;
import com.zaldevan.yeyu.data.傻逼腾讯;
import com.zaldevan.yeyu.ui.base.GroupAwareActivity;
import com.zaldevan.yeyu.ui.groupSettings.GroupSettingsActivity;


public final class GroupSwitchListener implements View.OnClickListener {
    public final int position;
    public final GroupSettingsActivity activity;
    public final SwitchCompat switchView;

    public GroupSwitchListener(GroupSettingsActivity groupSettingsActivity, SwitchCompat switchCompat, int i) {
        this.position = i;
        this.activity = groupSettingsActivity;
        this.switchView = switchCompat;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.position) {
            case 0: {
                GroupAwareActivity groupSettingsActivity = this.activity;
                CompoundButton compoundButton = this.switchView;
                傻逼腾讯 sbtx3 = groupSettingsActivity.getSbtx3();
                String groupId = groupSettingsActivity.getGroupId();
                boolean isChecked = compoundButton.isChecked();
                // This uses the same mapping as the one-on-one receive switch, checked sends 2 and
                // unchecked 0, but here it is keyed by group ID instead of a list of chat IDs.
                sbtx3.getMessageManager().setGroupReceiveMessageOpt(groupId, isChecked ? 2 : 0, sbtx3.getToastCallback());
                return;
            }
            default: {
                GroupAwareActivity groupSettingsActivity = this.activity;
                CompoundButton compoundButton = this.switchView;
                傻逼腾讯 sbtx3 = groupSettingsActivity.getSbtx3();
                // The group ID is turned into a conversation ID with the flag true before pinning;
                // positions 1 and 7 both land here.
                String conversationIdByUserId = TUIGroupUtils.getConversationIdByUserId(groupSettingsActivity.getGroupId(), true);
                boolean isChecked = compoundButton.isChecked();
                V2TIMManager.getConversationManager().pinConversation(conversationIdByUserId, isChecked, sbtx3.getToastCallback());
                return;
            }
        }
    }
}
