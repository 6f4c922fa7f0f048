package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingsBinding implements ViewBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Only rootView and textView are stored. The other eleven arguments are not kept, so those views
   * can be reached only through rootView.
   */
  public ActivitySettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView6, @NonNull AppCompatButton button,
      @NonNull AppCompatTextView textView7, @NonNull AppCompatTextView textView8,
      @NonNull SwitchCompat switchCompat, @NonNull SwitchCompat switchCompat1) {
    this.rootView = rootView;
    this.textView = textView;
  }

  /**
   * Returns the NestedScrollView passed as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
