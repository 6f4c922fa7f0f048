package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivitySelectBankCardsBinding implements ViewBinding {

  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * rootView and recyclerView1 are both RecyclerView, so swapping them compiles without error.
   * Keep the argument order.
   */
  public ActivitySelectBankCardsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView1) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
