package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldevan.yeyu.ui.views.RectPwdEditText;

/**
 * Exposes the root and the RectPwdEditText field. Both are final and fixed at construction.
 */
public final class DialogPasswdWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RectPwdEditText passwordInput;

  public DialogPasswdWithdrawBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RectPwdEditText passwordInput, @NonNull RecyclerView methodListView,
      @NonNull AppCompatTextView resultLabel) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
