package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivitySupportAnswerBinding implements ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * textView and textView1 are not stored. Only rootView is kept, so those two views must be
   * reached through it.
   */
  public ActivitySupportAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
