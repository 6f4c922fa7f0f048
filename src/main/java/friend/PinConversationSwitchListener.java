/*
 * Pins or unpins a one-on-one conversation from a switch on the user settings screen. When the
 * switch is clicked, its checked state becomes the pin flag and the conversation ID comes from the
 * conversation captured at construction. The conversation manager reports the outcome through the
 * toast callback obtained from the activity's getSbtx.
 */
package friend;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.zaldevan.yeyu.data.傻逼腾讯;
import com.zaldevan.yeyu.ui.friendSettings.UserSettingsActivity;

public final class PinConversationSwitchListener implements View.OnClickListener {
    public final UserSettingsActivity activity;
    public final V2TIMConversation conversation;
    public final SwitchCompat switchView;

    public PinConversationSwitchListener(UserSettingsActivity userSettingsActivity, V2TIMConversation v2TIMConversation, SwitchCompat switchCompat) {
        this.activity = userSettingsActivity;
        this.conversation = v2TIMConversation;
        this.switchView = switchCompat;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserSettingsActivity userSettingsActivity = this.activity;
        V2TIMConversation v2TIMConversation = this.conversation;
        CompoundButton compoundButton = this.switchView;
        傻逼腾讯 sbtx4 = userSettingsActivity.getSbtx();
        String conversationID = v2TIMConversation.getConversationID();
        // A switch toggles itself before its click listeners run, so this is the state the user
        // just chose.
        boolean isChecked = compoundButton.isChecked();
        V2TIMManager.getConversationManager().pinConversation(conversationID, isChecked, sbtx4.getToastCallback());
    }
}
