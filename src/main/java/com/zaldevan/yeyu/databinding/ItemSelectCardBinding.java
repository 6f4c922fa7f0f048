package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectCardBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * The whole item is one text view, which is both the root and the only bound view.
   */
  public ItemSelectCardBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
