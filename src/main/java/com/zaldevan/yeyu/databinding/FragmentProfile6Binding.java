/*
 * Holds typed references to a NestedScrollView root, an avatar ShapeableImageView, four divider
 * views and six AppCompatTextView labels. There is no inflate or bind method, so an instance can
 * only come from the constructor, which assigns each field once from its arguments.
 */
package com.zaldevan.yeyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentProfile6Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * The dividers are typed as plain View, so only base View operations are available on them
   * without a cast.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final AppCompatTextView labelFirst;

  @NonNull
  public final AppCompatTextView labelSecond;

  @NonNull
  public final AppCompatTextView labelThird;

  @NonNull
  public final AppCompatTextView labelFourth;

  @NonNull
  public final AppCompatTextView labelFifth;

  @NonNull
  public final AppCompatTextView labelSixth;

  public FragmentProfile6Binding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView infoTextFirst, @NonNull AppCompatTextView infoTextSecond,
      @NonNull AppCompatTextView infoTextThird, @NonNull AppCompatImageView iconFirst,
      @NonNull AppCompatTextView infoTextFourth, @NonNull AppCompatImageButton actionButton,
      @NonNull AppCompatTextView infoTextFifth, @NonNull AppCompatImageView iconSecond,
      @NonNull ShapeableImageView avatarImage, @NonNull View dividerFirst,
      @NonNull View dividerSecond, @NonNull View dividerThird, @NonNull View dividerFourth,
      @NonNull AppCompatTextView labelFirst, @NonNull AppCompatTextView labelSecond,
      @NonNull AppCompatTextView labelThird, @NonNull AppCompatTextView labelFourth,
      @NonNull AppCompatTextView labelFifth, @NonNull AppCompatTextView labelSixth) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
