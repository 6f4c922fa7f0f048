package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

/**
 * Draft editor binding. It exposes the title text, a chip, the text input and a RecyclerView.
 */
public final class ActivityCircleDraftBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView center;

  @NonNull
  public final Chip chip;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The right image view is accepted but not stored, so this binding has no field for it.
   */
  public ActivityCircleDraftBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView center, @NonNull AppCompatImageView right, @NonNull Chip chip,
      @NonNull AppCompatEditText editText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.center = center;
    this.chip = chip;
    this.editText = editText;
    this.recyclerView = recyclerView;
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
