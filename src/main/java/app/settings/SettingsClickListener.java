/*
 * Opens one of three settings sub-pages from the settings activity on click, with the mode fixed
 * at construction choosing the page.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import com.zaldevan.yeyu.ui.settings.AboutActivity;
import com.zaldevan.yeyu.ui.settings.PrivacyActivity;
import com.zaldevan.yeyu.ui.settings.SecurityActivity;
import com.zaldevan.yeyu.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {

    // 0 opens security, 1 privacy, anything else the about page
    public final int mode;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.mode = i;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final SettingsActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // the security page is opened through the activity's result launcher
                activity.getSecLauncher().launch(new Intent(activity, SecurityActivity.class));
                return;
            case 1:
                // The privacy and about pages are started directly with startActivity, so no
                // result comes back to the settings activity from them.
                activity.startActivity(new Intent(activity, PrivacyActivity.class));
                return;
            default:
                // Any mode other than 0 or 1 lands here, negative values included.
                activity.startActivity(new Intent(activity, AboutActivity.class));
                return;
        }
    }
}
