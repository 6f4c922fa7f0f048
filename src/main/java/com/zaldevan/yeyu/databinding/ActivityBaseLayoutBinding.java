package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Shared base layout binding. optionsGroup1 and optionsGroup2 have the same LinearLayoutCompat
 * type as the root, so they must not be confused with rootView when adding views.
 */
public final class ActivityBaseLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat optionsGroup1;

  @NonNull
  public final LinearLayoutCompat optionsGroup2;

  @NonNull
  public final TextView tvBackLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two options groups are separate parameters in a fixed order. Swapping the arguments would
   * silently swap the fields.
   */
  public ActivityBaseLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat optionsGroup1,
      @NonNull LinearLayoutCompat optionsGroup2, @NonNull TextView tvBackLabel,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.optionsGroup1 = optionsGroup1;
    this.optionsGroup2 = optionsGroup2;
    this.tvBackLabel = tvBackLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayoutCompat root, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
