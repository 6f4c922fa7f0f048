package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the add-group screen. Its root is a ConstraintLayout, and it exposes a button, an
 * image and a text view.
 */
public final class ActivityAddGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final AppCompatTextView tv;

  public ActivityAddGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btn, @NonNull ShapeableImageView iv,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.btn = btn;
    this.iv = iv;
    this.tv = tv;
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
