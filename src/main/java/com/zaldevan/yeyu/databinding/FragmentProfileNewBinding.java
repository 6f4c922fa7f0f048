package com.zaldevan.yeyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding rooted at a NestedScrollView that exposes the avatar, two icons and five labels.
 */
public final class FragmentProfileNewBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatTextView labelFirst;

  @NonNull
  public final AppCompatTextView labelSecond;

  @NonNull
  public final AppCompatTextView labelThird;

  @NonNull
  public final AppCompatTextView labelFourth;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final AppCompatTextView labelFifth;

  /**
   * labelFirst through labelFourth are filled from textFirst through textFourth, and labelFifth
   * from title, not from the parameters with matching names. Many parameters share a type, so a
   * call with arguments in the wrong order compiles and binds the wrong views.
   */
  public FragmentProfileNewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView bio, @NonNull AppCompatTextView email,
      @NonNull AppCompatTextView labelFifth, @NonNull AppCompatTextView labelFivth,
      @NonNull LinearLayoutCompat infoRow, @NonNull AppCompatTextView labelFourth,
      @NonNull AppCompatImageButton logoutButton, @NonNull AppCompatTextView menuItemsList,
      @NonNull RelativeLayout member, @NonNull AppCompatTextView name, @NonNull ImageView avatarImage,
      @NonNull ImageView iconImage, @NonNull LinearLayout layout,
      @NonNull TextView labelFirst, @NonNull TextView labelSecond, @NonNull TextView phone,
      @NonNull TextView qa, @NonNull TextView qr, @NonNull RelativeLayout layoutFirst,
      @NonNull RelativeLayout layoutSecond, @NonNull AppCompatTextView textFirst,
      @NonNull AppCompatTextView textSecond, @NonNull AppCompatTextView textThird,
      @NonNull AppCompatTextView textFourth, @NonNull ImageView iconSecond,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.labelFirst = textFirst;
    this.labelSecond = textSecond;
    this.labelThird = textThird;
    this.labelFourth = textFourth;
    this.iconSecond = iconSecond;
    this.labelFifth = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
