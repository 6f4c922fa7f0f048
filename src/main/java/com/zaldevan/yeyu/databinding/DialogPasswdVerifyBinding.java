package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zaldevan.yeyu.ui.views.PwdEditText;

/**
 * Exposes the root and the PwdEditText field. Both are final and fixed at construction.
 */
public final class DialogPasswdVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final PwdEditText passwordInput;

  public DialogPasswdVerifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PwdEditText passwordInput, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView amountText) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
