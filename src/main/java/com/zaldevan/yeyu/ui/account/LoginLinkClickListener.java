/*
 * Handles two links on the login screen: action 0 opens ChangePasswordActivity in reset mode, and
 * any other value opens AgreementActivity configured by AgreementZeroIntent, whereas the other
 * agreement links use AgreementOneIntent.
 */
package com.zaldevan.yeyu.ui.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.zaldevan.yeyu.ui.settings.ChangePasswordActivity;
import com.zaldevan.yeyu.ui.webview.AgreementActivity;

import kotlin.jvm.internal.Intrinsics;


public final class LoginLinkClickListener implements View.OnClickListener {
    public final int action;
    public final LoginFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LoginFragment loginFragment = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // Starts from the host activity, so the fragment must be attached, because
                // requireActivity throws otherwise.
                Context requireActivity = loginFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The lambda adds the boolean extra reset set to true; since it is never null, the
                // check below always applies it.
                Function1<Intent, Unit> resetExtraSetter = intent1 -> {
                    intent1.putExtra("reset", true);
                    return Unit.INSTANCE;
                };
                Intent intent = new Intent(requireActivity, ChangePasswordActivity.class);
                if (resetExtraSetter != null) {
                    resetExtraSetter.invoke(intent);
                }
                requireActivity.startActivity(intent);
                return;
            default:
                LoginFragment loginFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment2, "this$0");
                // requireContext throws if the fragment is detached, so this branch only works
                // while the fragment is attached.
                Context requireContext = loginFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                AgreementZeroIntent userAgreementIntent = AgreementZeroIntent.INSTANCE;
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
