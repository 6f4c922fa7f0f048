/*
 * Inflates or binds item_redenvelop_detail, a ConstraintLayout row with an avatar, two marker
 * images, and name, time and money texts. Both inflate overloads end in bind, which checks six
 * children by ID in a fixed order and returns a binding only when every one is present. Otherwise
 * it throws NullPointerException naming the first absent view.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds item_redenvelop_detail.
 */
public final class ItemRedenvelopDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLuckiest;

  @NonNull
  public final AppCompatImageView ivLuckiest1;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvMoney;

  /**
   * Argument order matters: ivLuckiest and ivLuckiest1 share a type, as do the three text views,
   * so swapped arguments compile but bind the wrong views.
   */
  public ItemRedenvelopDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivLuckiest, @NonNull AppCompatImageView ivLuckiest1, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvMoney) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLuckiest = ivLuckiest;
    this.ivLuckiest1 = ivLuckiest1;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedenvelopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedenvelopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; parent only supplies layout parameters, and when attachToParent is true
    // it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_redenvelop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedenvelopDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out with id naming it. For example, with iv_luckiest1 absent, id
    // is R.id.iv_luckiest1, tv_name and the later lookups never run, and the message reports
    // iv_luckiest1.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches only below rootView, and a found view of another class fails
      // this assignment with ClassCastException.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_luckiest;
      AppCompatImageView ivLuckiest = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckiest == null) {
        break missingId;
      }

      id = R.id.iv_luckiest1;
      AppCompatImageView ivLuckiest1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckiest1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      AppCompatTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root cast assumes item_redenvelop_detail keeps a ConstraintLayout at its top; any
      // other root type throws here.
      return new ItemRedenvelopDetailBinding((ConstraintLayout) rootView, ivAvatar, ivLuckiest, ivLuckiest1, tvName, tvTime, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
