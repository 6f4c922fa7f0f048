package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Here the root itself is a RecyclerView, and firstRv has the same type.
 */
public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView firstRv;

  /**
   * Nothing stops the same RecyclerView instance from being passed as both rootView and firstRv.
   */
  public ActivityAddressBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView firstRv) {
    this.rootView = rootView;
    this.firstRv = firstRv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
