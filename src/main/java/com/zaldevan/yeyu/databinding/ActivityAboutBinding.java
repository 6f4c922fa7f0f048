package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the about screen. Of the views passed in, only the root is kept as a field, so
 * getRoot is the sole accessor.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ActivityAboutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView version, @NonNull AppCompatButton btn,
      @NonNull AppCompatImageView logo, @NonNull AppCompatTextView homepage,
      @NonNull TextView openSourceLicense, @NonNull TextView privacyPolicy) {
    this.rootView = rootView;
  }

  /**
   * Returns the same LinearLayoutCompat the constructor received, widened to View as ViewBinding
   * requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
