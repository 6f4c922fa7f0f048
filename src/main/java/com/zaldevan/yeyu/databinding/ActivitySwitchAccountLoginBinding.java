package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ActivitySwitchAccountLoginBinding implements ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * editText is a plain EditText, while editTextCompat is an AppCompatEditText. Both are stored.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatEditText editTextCompat;

  /**
   * Of six arguments only rootView, editText and editTextCompat are stored. imageView,
   * checkedTextView and textView can be reached only through rootView.
   */
  public ActivitySwitchAccountLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageView,
      @NonNull AppCompatCheckedTextView checkedTextView, @NonNull EditText editText,
      @NonNull AppCompatEditText editTextCompat, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextCompat = editTextCompat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
