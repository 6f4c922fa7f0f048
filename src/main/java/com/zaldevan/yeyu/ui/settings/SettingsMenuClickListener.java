/*
 * Routes taps on the settings menu by type. Type 0 opens SwitchAccountActivity, type 1 opens
 * FeedbackActivity, and any other type shows a ClearChatLogDialog built from the activity and its
 * layout inflater. Each screen is started with the settings activity itself as the context.
 */
package com.zaldevan.yeyu.ui.settings;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.zaldevan.yeyu.ui.profile.FeedbackActivity;

import kotlin.Unit;

public final class SettingsMenuClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsActivity activity;

    public SettingsMenuClickListener(SettingsActivity settingsActivity, int type) {
        this.type = type;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, SwitchAccountActivity.class));
                return;
            case 1:
                this.activity.startActivity(new Intent(this.activity, FeedbackActivity.class));
                return;
            default:
                LayoutInflater layoutInflater = this.activity.getLayoutInflater();
                // The dialog only calls back into this activity through clearMessages; nothing is
                // cleared until it does.
                ClearChatLogDialog clearChatLogDialog = new ClearChatLogDialog(this.activity, layoutInflater, () -> {
                    this.activity.clearMessages();
                    // The callback returns Unit because the dialog takes a Kotlin function with no
                    // result.
                    return Unit.INSTANCE;
                });
                clearChatLogDialog.show();
                return;
        }
    }
}
