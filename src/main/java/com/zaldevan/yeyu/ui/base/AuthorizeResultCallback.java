package com.zaldevan.yeyu.ui.base;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.Pair;

import intrinsics.Intrinsics;

import reflect.KProperty;

import dialog.ConfirmDialog;

/**
 * Result listener for the authorization screen; it asks the user to set a payment password unless
 * the launched activity was cancelled.
 */
public final class AuthorizeResultCallback implements ActivityResultCallback {
    public final /* synthetic */ BaseActivity activity;

    public AuthorizeResultCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        BaseActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        KProperty<Object>[] $$delegatedProperties = BaseActivity.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A result code of 0 is Activity.RESULT_CANCELED; every other code, RESULT_OK included,
        // opens the confirm dialog.
        if (activityResult.getResultCode() == 0) {
            System.out.println((Object) "canceled");
        } else {
            new ConfirmDialog(activity, "设置支付密码", new Pair("取消", BaseActivity$authorizeLauncher$1$1.INSTANCE), new Pair("设置", new BaseActivity$authorizeLauncher$1$2(activity)), Float.valueOf(48.0f), 96).show();
        }
    }
}
