package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the add-friend screen's views as final fields. They are fixed at construction, so callers
 * read them directly and can never reassign them.
 */
public final class ActivityAddFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText firstEt;

  @NonNull
  public final AppCompatEditText secondEt;

  @NonNull
  public final ShapeableImageView firstIv;

  /**
   * Declared as a plain ImageView, unlike firstIv, so shape-specific ShapeableImageView calls are
   * not available on it.
   */
  @NonNull
  public final ImageView secondIv;

  @NonNull
  public final AppCompatTextView first;

  @NonNull
  public final AppCompatTextView second;

  public ActivityAddFriendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExtendedFloatingActionButton fab, @NonNull AppCompatEditText firstEt,
      @NonNull AppCompatEditText secondEt, @NonNull ShapeableImageView firstIv,
      @NonNull ImageView secondIv, @NonNull AppCompatTextView first,
      @NonNull AppCompatTextView second) {
    this.rootView = rootView;
    this.firstEt = firstEt;
    this.secondEt = secondEt;
    this.firstIv = firstIv;
    this.secondIv = secondIv;
    this.first = first;
    this.second = second;
  }

  /**
   * Returns the LinearLayoutCompat root passed to the constructor, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
