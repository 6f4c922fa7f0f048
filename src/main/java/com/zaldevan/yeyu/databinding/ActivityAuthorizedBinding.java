package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a RelativeLayout. contentView is typed only as View, so callers must cast
 * it before using any subclass API.
 */
public final class ActivityAuthorizedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View contentView;

  @NonNull
  public final AppCompatTextView firstTv;

  @NonNull
  public final AppCompatTextView secondTv;

  public ActivityAuthorizedBinding(@NonNull RelativeLayout rootView, @NonNull View contentView,
      @NonNull AppCompatTextView firstTv, @NonNull AppCompatTextView secondTv) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.firstTv = firstTv;
    this.secondTv = secondTv;
  }

  /**
   * Returns the RelativeLayout root, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
