/*
 * Persists the login screen's agreement checkbox: each change in checked state is written under
 * the agreeAgreement setting key.
 */
package com.zaldevan.yeyu.ui.account;

import android.widget.CompoundButton;

import com.zaldevan.yeyu.data.Settings;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;


public final class LoginCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginFragment fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LoginFragment loginFragment = this.fragment;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        Settings settings = loginFragment.getSettings();
        // Stores z, the new checked state, through settings.edit, so unchecking writes false.
        settings.edit(editor -> {
            editor.putBoolean(settings.getAgreeAgreement().key(), z);
            return Unit.INSTANCE;
        });
    }

    public LoginCheckedChangeListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }
}
