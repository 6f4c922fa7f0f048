package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the root and the account and passcode inputs as final fields set in the constructor.
 */
public final class FragmentLoginNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etLoginAccount;

  @NonNull
  public final AppCompatEditText etPasscode;

  public FragmentLoginNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull AppCompatCheckedTextView ivRememberMe, @NonNull AppCompatEditText etLoginAccount,
      @NonNull AppCompatEditText etPasscode, @NonNull CheckBox ivAccept,
      @NonNull TextView tvForget, @NonNull AppCompatTextView btnLogin,
      @NonNull AppCompatTextView btnSignup, @NonNull TextView tvCounter, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etLoginAccount = etLoginAccount;
    this.etPasscode = etPasscode;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
