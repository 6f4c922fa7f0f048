package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityGroupRebansBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchCompat;

  public ActivityGroupRebansBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwitchCompat switchCompat) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
