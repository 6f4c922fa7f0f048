package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding rooted at a NestedScrollView that exposes five text inputs, an icon and a title.
 */
public final class FragmentRegister2Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatEditText inputFifth;

  @NonNull
  public final AppCompatEditText inputFirst;

  @NonNull
  public final AppCompatEditText inputFourth;

  @NonNull
  public final AppCompatEditText inputSecond;

  @NonNull
  public final AppCompatEditText inputThird;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * titleText is the second argument but is assigned last, and the order of assignment has no
   * effect. All five inputs are AppCompatEditText, so swapping two of them still compiles and
   * silently exchanges the fields.
   */
  public FragmentRegister2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView titleText, @NonNull ImageView logoImage,
      @NonNull AppCompatCheckedTextView agreeCheck, @NonNull AppCompatEditText inputFifth,
      @NonNull AppCompatEditText inputFirst, @NonNull AppCompatEditText inputFourth,
      @NonNull AppCompatEditText inputSecond, @NonNull AppCompatEditText inputThird,
      @NonNull ImageView helpIcon, @NonNull AppCompatImageView iconImage,
      @NonNull CheckBox rememberBox, @NonNull ImageView footerIcon,
      @NonNull TextView footerText, @NonNull TextView linkText) {
    this.rootView = rootView;
    this.inputFifth = inputFifth;
    this.inputFirst = inputFirst;
    this.inputFourth = inputFourth;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
