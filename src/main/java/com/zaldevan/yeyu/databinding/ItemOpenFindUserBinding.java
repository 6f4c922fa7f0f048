package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemOpenFindUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatTextView secondText;

  /**
   * Parameter order differs from field order: the two text views come first, the root third and
   * the avatar last. Callers pass arguments by position in this order.
   */
  public ItemOpenFindUserBinding(@NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView avatarImage) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.avatarImage = avatarImage;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
