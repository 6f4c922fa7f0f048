/*
 * Runs one of five click behaviours chosen by action, using three untyped slots whose meaning
 * depends on that action: requesting a login SMS code, passing a password to a callback, saving
 * and dismissing an announcement, verifying a captcha, or passing captcha input to a callback.
 * Each case casts the slots to the types it expects, so a listener built with mismatched objects
 * throws ClassCastException when clicked.
 */
package com.zaldevan.yeyu.ui.account;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zaldevan.yeyu.data.Settings;
import com.zaldevan.yeyu.databinding.DialogPasswdVerifyBinding;
import com.zaldevan.yeyu.databinding.FragmentCaptchaBinding;
import com.zaldevan.yeyu.ui.home.OfficialAnnouncementDialog;
import com.zaldevan.yeyu.ui.settings.CaptchaActivity;
import com.zaldevan.yeyu.ui.wallet.CaptchaDialog;

import app.dialog.PasswdVerifyDialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class AccountClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 select the explicit cases, and any other value falls through to the
     * captcha-dialog case.
     */
    public final int action;
    public final Object first;
    public final Object third;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CaptchaFragment captchaFragment = (CaptchaFragment) this.first;
                String str = (String) this.second;
                FragmentCaptchaBinding fragmentCaptchaBinding = (FragmentCaptchaBinding) this.third;
                Intrinsics.checkNotNullParameter(captchaFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$phone");
                Intrinsics.checkNotNullParameter(fragmentCaptchaBinding, "$this_apply");
                // Requests an SMS code of type login for the phone, and SendCaptchaAction receives
                // the binding and the fragment.
                captchaFragment.getViewModelLazy().smsCaptcha(str, "login",
                        new SendCaptchaAction(fragmentCaptchaBinding, captchaFragment));
                return;
            case 1:
                Function1 function1 = (Function1) this.first;
                DialogPasswdVerifyBinding dialogPasswdVerifyBinding = (DialogPasswdVerifyBinding) this.second;
                PasswdVerifyDialog passwdVerifyDialog = (PasswdVerifyDialog) this.third;
                Intrinsics.checkNotNullParameter(function1, "$callback");
                Intrinsics.checkNotNullParameter(dialogPasswdVerifyBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(passwdVerifyDialog, "this$0");
                // The typed password reaches the callback before the dialog is dismissed;
                // String.valueOf turns null text into the string "null" instead of throwing.
                function1.invoke(String.valueOf(dialogPasswdVerifyBinding.passwordField.getText()));
                passwdVerifyDialog.dismiss();
                return;
            case 2:
                // Here the announcement dialog is taken from third and the string from second.
                OfficialAnnouncementDialog.saveAndDismiss((Settings) this.first, (OfficialAnnouncementDialog) this.third, (String) this.second);
                return;
            case 3:
                ((CaptchaActivity) this.first).verifyCaptcha((String) this.second, (FragmentCaptchaBinding) this.third);
                return;
            default:
                Function1 function12 = (Function1) this.first;
                AppCompatEditText appCompatEditText = (AppCompatEditText) this.second;
                CaptchaDialog captchaDialog = (CaptchaDialog) this.third;
                Intrinsics.checkNotNullParameter(function12, "$positive");
                Intrinsics.checkNotNullParameter(captchaDialog, "this$0");
                function12.invoke(String.valueOf(appCompatEditText.getText()));
                captchaDialog.dismiss();
                return;
        }
    }

    /**
     * The argument order is first, second, action, third, so the action number sits between the
     * slots.
     */
    public AccountClickListener(Object obj, Object obj2, int i, Object obj3) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes the action to 2, the announcement case, and fills the slots in that case's layout.
     */
    public AccountClickListener(Settings settings, OfficialAnnouncementDialog officialAnnouncementDialog, String str) {
        this.action = 2;
        this.first = settings;
        this.third = officialAnnouncementDialog;
        this.second = str;
    }
}
