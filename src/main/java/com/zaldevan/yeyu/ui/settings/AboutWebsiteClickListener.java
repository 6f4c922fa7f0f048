package com.zaldevan.yeyu.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zaldevan.yeyu.ExtensionsKt;

/**
 * Type 0 opens a fixed web address in whatever app handles ACTION_VIEW. Any other value runs two
 * suspend blocks for the activity.
 */
public final class AboutWebsiteClickListener implements View.OnClickListener {
    public final int type;
    public final AboutActivity activity;

    public AboutWebsiteClickListener(AboutActivity aboutActivity, int type) {
        this.type = type;
        this.activity = aboutActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.company.example/")));
                return;
            default:
                // The blocks run in the activity's lifecycle scope, so they are cancelled when the
                // activity is destroyed.
                ExtensionsKt.launchBlocks(LifecycleOwnerKt.getLifecycleScope(this.activity), this.activity, new AboutActivity$onCreate$1$5$1(this.activity, null), new AboutActivity$onCreate$1$5$2(this.activity, null));
                return;
        }
    }
}
