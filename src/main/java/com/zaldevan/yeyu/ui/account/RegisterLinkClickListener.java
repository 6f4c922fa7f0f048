/*
 * Handles two links on the registration screen: action 0 returns to the previous destination, and
 * any other value opens AgreementActivity configured by AgreementOneIntent.
 */
package com.zaldevan.yeyu.ui.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.zaldevan.yeyu.ui.webview.AgreementActivity;

import kotlin.jvm.internal.Intrinsics;


public final class RegisterLinkClickListener implements View.OnClickListener {
    public final int action;
    public final RegisterFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RegisterFragment registerFragment = this.fragment;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // Pops the back stack instead of navigating, so it returns to whichever screen
                // opened registration; when nothing is left to pop, popBackStack returns false and
                // nothing happens.
                FragmentKt.findNavController(registerFragment).popBackStack();
                return;
            default:
                RegisterFragment registerFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(registerFragment2, "this$0");
                Context requireContext = registerFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // This is the same setup object as the login screen's agreement link; the null
                // check only skips the setup, and the activity is started either way.
                AgreementOneIntent intentSetup = AgreementOneIntent.INSTANCE;
                Intent intent = new Intent(requireContext, AgreementActivity.class);
                if (intentSetup != null) {
                    intentSetup.invoke(intent);
                }
                requireContext.startActivity(intent);
                return;
        }
    }

    public RegisterLinkClickListener(RegisterFragment registerFragment, int i) {
        this.action = i;
        this.fragment = registerFragment;
    }
}
