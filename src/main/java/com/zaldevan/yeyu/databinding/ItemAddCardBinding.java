package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only its LinearLayoutCompat root. getRoot returns that same object.
 */
public final class ItemAddCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemAddCardBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
