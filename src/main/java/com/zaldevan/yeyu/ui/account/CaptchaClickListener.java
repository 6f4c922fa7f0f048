/*
 * Handles three click actions around SMS codes: logging in with a code, passing dialog input to a
 * callback, and resending a coinLock code. The three Object slots are cast according to the
 * action, so each action expects its own slot types.
 */
package com.zaldevan.yeyu.ui.account;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zaldevan.yeyu.data.Settings;
import com.zaldevan.yeyu.databinding.FragmentCaptchaBinding;
import com.zaldevan.yeyu.ui.wallet.CaptchaDialog;

import app.friends.ui.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class CaptchaClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            CaptchaFragment captchaFragment = (CaptchaFragment) this.first;
            String str = (String) this.second;
            FragmentCaptchaBinding fragmentCaptchaBinding = (FragmentCaptchaBinding) this.third;
            Intrinsics.checkNotNullParameter(captchaFragment, "this$0");
            Intrinsics.checkNotNullParameter(str, "$phone");
            Intrinsics.checkNotNullParameter(fragmentCaptchaBinding, "$this_apply");
            // Login needs a stored uuid; when none is stored, the click does nothing, with no
            // dialog and no message.
            String str2 = (String) captchaFragment.getSettings().getUuid().get();
            if (str2 != null) {
                // Any earlier progress dialog is dismissed first so that repeated clicks do not
                // stack several dialogs on screen.
                Dialog dialog = captchaFragment.getProgressDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                captchaFragment.setProgressDialog(ProgressDialog.show(captchaFragment.requireActivity(), "", "登录中..."));
                // Logs in by SMS code, sending the phone, the stored uuid and the typed code with
                // null in the third position; LoginResultHandler receives the outcome.
                captchaFragment.getViewModelLazy().login("sms-code", str, null, str2, String.valueOf(fragmentCaptchaBinding.etCaptcha.getText()),
                        new LoginResultHandler(captchaFragment));
            }
        } else if (i == 1) {
            Function1 function1 = (Function1) this.first;
            AppCompatEditText appCompatEditText = (AppCompatEditText) this.second;
            BaseDialog baseDialog = (BaseDialog) this.third;
            Intrinsics.checkNotNullParameter(function1, "$positive");
            Intrinsics.checkNotNullParameter(baseDialog, "this$0");
            // The typed text goes to the positive callback before the dialog closes.
            function1.invoke(String.valueOf(appCompatEditText.getText()));
            baseDialog.dismiss();
        } else {
            // Sends a "coinLock" SMS code; the dialog's countdown restarts once it is sent.
            CaptchaDialog captchaDialog = (CaptchaDialog) this.third;
            ((AccountViewModel) this.first).smsCaptcha((String) this.second, "coinLock", () -> {
                captchaDialog.startCountDown();
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The slots are passed as first, second, then the action, then third.
     */
    public CaptchaClickListener(Object obj, Object obj2, int i, Object obj3) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
