package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Bill screen binding. singleChip and singleChipGroup are separate fields, so the chip is stored
 * directly and never looked up through the group.
 */
public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton firstBtn;

  @NonNull
  public final MaterialButton secondBtn;

  @NonNull
  public final Chip singleChip;

  @NonNull
  public final ChipGroup singleChipGroup;

  @NonNull
  public final LinearLayoutCompat singleLl;

  @NonNull
  public final RecyclerView singleRv;

  /**
   * firstBtn and secondBtn share a type, so argument order alone decides which field each button
   * lands in.
   */
  public ActivityBillBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton firstBtn, @NonNull MaterialButton secondBtn,
      @NonNull Chip singleChip, @NonNull ChipGroup singleChipGroup,
      @NonNull LinearLayoutCompat singleLl, @NonNull RecyclerView singleRv) {
    this.rootView = rootView;
    this.firstBtn = firstBtn;
    this.secondBtn = secondBtn;
    this.singleChip = singleChip;
    this.singleChipGroup = singleChipGroup;
    this.singleLl = singleLl;
    this.singleRv = singleRv;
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
