package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

public final class ActivityTagsBinding implements ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * imageView and textView are dropped. Only rootView and chipGroup are kept, so the others come
   * through rootView.
   */
  public ActivityTagsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textView, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
