/*
 * Routes a click either to saving announcement text through Settings and closing the announcement
 * dialog (kind 0), or to the captcha activity's send step (kind 1). The constructor that is called
 * sets kind. Each constructor puts its two collaborators into the untyped owner and attached
 * fields, and onClick casts them back by kind. The pairing of kind and field types must stay as
 * the constructors set it, or the casts fail when the view is clicked.
 */
package com.zaldevan.yeyu.ui.home;

import android.app.Dialog;
import android.view.View;

import com.zaldevan.yeyu.data.Settings;
import com.zaldevan.yeyu.databinding.FragmentCaptchaBinding;
import com.zaldevan.yeyu.ui.settings.CaptchaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDialogClickListener implements View.OnClickListener {
    // 0: announcement dialog confirm, otherwise: captcha send
    public final int kind;
    public final Object owner;
    public final Object attached;
    public final String text;

    public HomeDialogClickListener(Settings settings, OfficialAnnouncementDialog dialog, String text) {
        this.kind = 0;
        this.owner = settings;
        this.attached = dialog;
        this.text = text;
    }

    public HomeDialogClickListener(CaptchaActivity activity, String text, FragmentCaptchaBinding binding) {
        this.kind = 1;
        this.owner = activity;
        this.text = text;
        this.attached = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Settings settings = (Settings) this.owner;
                Dialog dialog = (OfficialAnnouncementDialog) this.attached;
                String text = this.text;
                Intrinsics.checkNotNullParameter(settings, "$settings");
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(text, "$s");
                // Settings is edited before the dialog is dismissed. The text saved is the one
                // captured at construction; it is not read from the clicked view.
                settings.edit(new AnnouncementEditor(settings, text));
                dialog.dismiss();
                return;
            }
            default:
                ((CaptchaActivity) this.owner).sendCaptcha(this.text, (FragmentCaptchaBinding) this.attached);
                return;
        }
    }
}
