package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivitySafeBinding implements ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final TextView textView;

  /**
   * Arguments come as rootView, textView, layout1, layout2, which differs from the field order.
   * layout1 and layout2 share a type, so a swap compiles.
   */
  public ActivitySafeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView textView, @NonNull LinearLayoutCompat layout1,
      @NonNull LinearLayoutCompat layout2) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
