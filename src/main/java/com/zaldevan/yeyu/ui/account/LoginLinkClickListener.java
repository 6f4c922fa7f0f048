package com.zaldevan.yeyu.ui.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zaldevan.yeyu.ui.settings.ChangePasswordActivity;
import com.zaldevan.yeyu.ui.webview.AgreementActivity;

import runtime.Intrinsics;

import reflect.KProperty;

/**
 * action 0 opens ChangePasswordActivity from the hosting activity. Any other value opens
 * AgreementActivity from the fragment context. In both cases a setter fills the intent first.
 */
public final class LoginLinkClickListener implements View.OnClickListener {
    public final int action;
    public final LoginFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LoginFragment loginFragment = this.fragment;
                KProperty<Object>[] kPropertyArr = LoginFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // requireActivity and requireContext throw IllegalStateException if the fragment
                // is not attached, so a click after detach crashes instead of doing nothing.
                Context requireActivity = loginFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                LoginFragment$onCreateView$1$3$1 resetExtraSetter = LoginFragment$onCreateView$1$3$1.INSTANCE;
                Intent intent = new Intent(requireActivity, ChangePasswordActivity.class);
                if (resetExtraSetter != null) {
                    resetExtraSetter.invoke(intent);
                }
                requireActivity.startActivity(intent);
                return;
            default:
                LoginFragment loginFragment2 = this.fragment;
                KProperty<Object>[] kPropertyArr2 = LoginFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(loginFragment2, "this$0");
                Context requireContext = loginFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                LoginFragment$onCreateView$1$7$1 userAgreementIntent = LoginFragment$onCreateView$1$7$1.INSTANCE;
                Intent intent2 = new Intent(requireContext, AgreementActivity.class);
                if (userAgreementIntent != null) {
                    userAgreementIntent.invoke(intent2);
                }
                requireContext.startActivity(intent2);
                return;
        }
    }

    public LoginLinkClickListener(LoginFragment loginFragment, int i) {
        this.action = i;
        this.fragment = loginFragment;
    }
}
