/*
 * Handles two login-screen clicks selected by action: 0 navigates to registration, and any other
 * value opens AgreementActivity.
 */
package com.zaldevan.yeyu.ui.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.cdzanni.xyhw.R;
import com.zaldevan.yeyu.ui.webview.AgreementActivity;

import kotlin.jvm.internal.Intrinsics;


public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LoginFragment loginFragment = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // findNavController throws unless the fragment is hosted by a NavController, and
                // that graph must define nav_login2register.
                FragmentKt.findNavController(loginFragment).navigate(R.id.nav_login2register);
                return;
            default:
                LoginFragment loginFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment2, "this$0");
                Context requireContext = loginFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // AgreementOneIntent configures the intent before launch; the registration
                // screen's agreement link uses the same object, so both screens set up the intent
                // alike.
                AgreementOneIntent privacyAgreementIntent = AgreementOneIntent.INSTANCE;
                Intent intent = new Intent(requireContext, AgreementActivity.class);
                if (privacyAgreementIntent != null) {
                    privacyAgreementIntent.invoke(intent);
                }
                requireContext.startActivity(intent);
                return;
        }
    }

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.action = i;
        this.fragment = loginFragment;
    }
}
