package com.zaldevan.yeyu.ui.settings;

import android.content.Intent;
import android.view.View;

import com.zaldevan.yeyu.ui.webview.AgreementActivity;

/**
 * Click handler shared by About screen views. Type 0 counts taps; any other value opens
 * AgreementActivity.
 */
public final class AboutActivityClickListener implements View.OnClickListener {
    public final int type;
    public final AboutActivity activity;

    public AboutActivityClickListener(AboutActivity aboutActivity, int type) {
        this.type = type;
        this.activity = aboutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        switch (this.type) {
            case 0:
                // only the first tap of a series schedules the delayed task
                if (this.activity.clickCount == 0) {
                    view.postDelayed(new androidx.compose.ui.platform.OooO0o_2(this.activity, 4), 1000L);
                }
                // The count goes up after the check, so only a tap that finds it at zero schedules
                // the delayed task.
                i = this.activity.clickCount + 1;
                this.activity.clickCount = i;
                System.out.println(i);
                return;
            default:
                AboutActivity$onCreate$1$4$1 intentBlock = AboutActivity$onCreate$1$4$1.instance;
                Intent intent = new Intent(this.activity, AgreementActivity.class);
                // If the block instance exists, it fills in the intent before the launch.
                if (intentBlock != null) {
                    intentBlock.invoke(intent);
                }
                this.activity.startActivity(intent);
                return;
        }
    }
}
