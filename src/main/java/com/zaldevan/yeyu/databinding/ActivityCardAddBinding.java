package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Card-adding form: two text inputs, a checkbox, a title and a button under a ConstraintLayout
 * root.
 */
public final class ActivityCardAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView centerTitle;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatEditText firstEditText;

  @NonNull
  public final AppCompatEditText secondEditText;

  /**
   * firstEditText and secondEditText share a type, so their order in the call decides which field
   * each one fills.
   */
  public ActivityCardAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatTextView centerTitle,
      @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatEditText firstEditText,
      @NonNull AppCompatEditText secondEditText) {
    this.rootView = rootView;
    this.button = button;
    this.centerTitle = centerTitle;
    this.checkBox = checkBox;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
  }

  /**
   * Returns the ConstraintLayout root, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
