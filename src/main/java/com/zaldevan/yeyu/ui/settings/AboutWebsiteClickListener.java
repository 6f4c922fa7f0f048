package com.zaldevan.yeyu.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zaldevan.yeyu.ExtensionsKt;
import com.zaldevan.yeyu.entities.RespVer;

/**
 * Type 0 opens a fixed web address in whatever app handles ACTION_VIEW. Any other value fetches the
 * current version and prompts for the update.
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
                // The version is fetched first; VersionPrompt then opens the APK address or says the
                // app is up to date.
                ExtensionsKt.<RespVer>launchRequest(LifecycleOwnerKt.getLifecycleScope(this.activity), this.activity,
                        continuation -> this.activity.getAppService().findVersion(continuation),
                        (ver, continuation) -> new VersionPrompt(this.activity).invoke(ver, continuation));
                return;
        }
    }
}
