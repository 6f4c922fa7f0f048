package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The layout is one image view, so rootView is both the root and the only bound view.
 */
public final class ItemDescriptionBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  public ItemDescriptionBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
