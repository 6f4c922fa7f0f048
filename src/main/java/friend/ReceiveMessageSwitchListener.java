/*
 * Turns the receive-message option for the current one-on-one chat on or off from a settings
 * switch. On each click it reads the chat ID from the activity and the switch's new checked state.
 * It passes both to the message manager obtained from the activity's getSbtx, and that same
 * object's toast callback reports the outcome.
 */
package friend;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.zaldevan.yeyu.data.傻逼腾讯;
import com.zaldevan.yeyu.ui.friendSettings.UserSettingsActivity;

import kotlin.collections.CollectionsKt;

public final class ReceiveMessageSwitchListener implements View.OnClickListener {
    public final UserSettingsActivity activity;
    public final SwitchCompat switchView;

    public ReceiveMessageSwitchListener(SwitchCompat switchCompat, UserSettingsActivity userSettingsActivity) {
        this.activity = userSettingsActivity;
        this.switchView = switchCompat;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserSettingsActivity userSettingsActivity = this.activity;
        CompoundButton compoundButton = this.switchView;
        傻逼腾讯 sbtx4 = userSettingsActivity.getSbtx();
        String chatId = userSettingsActivity.getChatId();
        boolean isChecked = compoundButton.isChecked();
        // The chat id is sent as a one-element list. Checked sends 2 and unchecked sends
        // 0.
        sbtx4.getMessageManager().setC2CReceiveMessageOpt(CollectionsKt.listOf(chatId), isChecked ? 2 : 0, sbtx4.getToastCallback());
    }
}
