/*
 * Handles the result of an authorization screen started from a BaseActivity. A result code of 0
 * (Activity.RESULT_CANCELED) only prints "canceled". Any other code opens a ConfirmDialog asking
 * the user to set a payment password, where cancel runs a no-op action and "set" runs a wallet
 * action bound to the same activity.
 */
package com.zaldevan.yeyu.ui.base;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import dialog.ConfirmDialog;

public final class AuthorizeResultCallback implements ActivityResultCallback<ActivityResult> {
    public final /* synthetic */ BaseActivity activity;

    public AuthorizeResultCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult activityResult) {
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only code 0 is treated as cancellation, so RESULT_OK (-1) and any custom result code all
        // reach the dialog.
        if (activityResult.getResultCode() == 0) {
            System.out.println((Object) "canceled");
        } else {
            new ConfirmDialog(activity, "设置支付密码", new Pair<>("取消", AuthorizeLauncherNoopAction.INSTANCE), new Pair<>("设置", new AuthorizeLauncherWalletAction(activity)), Float.valueOf(48.0f)).show();
        }
    }
}
