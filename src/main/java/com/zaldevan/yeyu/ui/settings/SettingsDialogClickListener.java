/*
 * Handles taps on settings rows that need a dialog or a chat, by type. Type 0 and any other type
 * except 1 each show a WrongPasscodeDialog with their own message, and its callback calls logout
 * on the activity. Type 1 opens a chat through ChatNavigator with fixed arguments.
 */
package com.zaldevan.yeyu.ui.settings;

import app.oss.transfer.ChatNavigator;

import app.dialog.WrongPasscodeDialog;

import android.view.View;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final int type;
    public final SettingsActivity activity;

    public SettingsDialogClickListener(SettingsActivity settingsActivity, int type) {
        this.type = type;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Held in a final local so the dialog callbacks can capture it.
        final SettingsActivity settingsActivity = this.activity;
        switch (this.type) {
            case 0:
                new WrongPasscodeDialog(this.activity, "\u662f\u5426\u9000\u51fa\u767b\u5f55", () -> { settingsActivity.logout(); return kotlin.Unit.INSTANCE; }).show();
                return;
            case 1:
                ChatNavigator.checkFriendAndOpenChat(this.activity, null, "66668888", "在线客服");
                return;
            default:
                new WrongPasscodeDialog(this.activity, "\u662f\u5426\u6ce8\u9500\u8d26\u53f7", () -> { settingsActivity.logout(); return kotlin.Unit.INSTANCE; }).show();
                return;
        }
    }
}
