package com.zaldevan.yeyu.ui.account;

import android.widget.CompoundButton;

import runtime.Intrinsics;

import reflect.KProperty;

/**
 * Saves the checkbox state: every toggle writes the new checked value through Settings.edit.
 */
public final class LoginCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginFragment fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LoginFragment loginFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = LoginFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // Also runs when the state changes through setChecked in code, not only on taps.
        loginFragment.getSettings().edit(new LoginFragment$onCreateView$1$6$1$1(loginFragment, z));
    }

    public LoginCheckedChangeListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }
}
