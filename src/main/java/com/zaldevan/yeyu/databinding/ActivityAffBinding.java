package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding whose root is a CoordinatorLayout, holding two MaterialButtons and an image view.
 */
public final class ActivityAffBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final MaterialButton btnLabel;

  @NonNull
  public final AppCompatImageView iv;

  /**
   * The tv argument is not stored, so this binding exposes no field for it. The other arguments
   * are kept unchanged.
   */
  public ActivityAffBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btn,
      @NonNull MaterialButton btnLabel, @NonNull AppCompatImageView iv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnLabel = btnLabel;
    this.iv = iv;
  }

  /**
   * Returns the CoordinatorLayout root, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
