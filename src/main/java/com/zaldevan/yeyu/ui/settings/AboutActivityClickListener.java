/*
 * Handles taps on the About screen, with type picking the action. Type 0 counts taps on the
 * activity's click counter and, on the first tap of a series, posts handleVersionClick to run one
 * second later, so that task can see every tap made in that window. Any other type opens
 * AgreementActivity with the first agreement as its data.
 */
package com.zaldevan.yeyu.ui.settings;

import android.content.Intent;
import android.view.View;

import com.zaldevan.yeyu.ui.webview.AgreementActivity;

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
                if (this.activity.getClickCount() == 0) {
                    view.postDelayed(() -> AboutActivity.Companion.handleVersionClick(this.activity), 1000L);
                }
                // The count is raised after the post, so five quick taps leave it at 5 when the
                // delayed task runs.
                i = this.activity.getClickCount() + 1;
                this.activity.setClickCount(i);
                System.out.println(i);
                return;
            default:
                Intent intent = new Intent(this.activity, AgreementActivity.class);
                // Sets agreement/1 as the data before the launch.
                AgreementOneIntentSetter.INSTANCE.invoke(intent);
                this.activity.startActivity(intent);
                return;
        }
    }
}
