package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a friend request row. It has no textView2 field; the text views are textView,
 * textView3 and textView4.
 */
public final class ItemFriendRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  /**
   * The parameters run textView then avatarImage, unlike the field order, so positional callers
   * must follow this signature.
   */
  public ItemFriendRequestBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView textView,
      @NonNull ShapeableImageView avatarImage, @NonNull AppCompatTextView textView3,
      @NonNull AppCompatTextView textView4) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
