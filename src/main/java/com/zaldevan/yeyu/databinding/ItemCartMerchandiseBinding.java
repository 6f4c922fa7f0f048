/*
 * Binds the item_cart_merchandise layout: a ConstraintLayout root with a checkbox, an image and
 * four text views. Both inflate overloads inflate the row detached, optionally add it to parent,
 * and delegate to bind. bind fetches the six children by ID in a fixed order, from cb_merchandise
 * to tv_amount, and stops at the first miss with a NullPointerException that names it; it builds
 * the binding only when all six are found.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cdzanni.xyhw.R;

/**
 * Binds item_cart_merchandise.
 */
public final class ItemCartMerchandiseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbMerchandise;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvAmount;

  /**
   * Assigns the views without checking them; callers outside bind must supply non-null views from
   * this layout themselves.
   */
  public ItemCartMerchandiseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox cbMerchandise, @NonNull AppCompatImageView ivImg, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvAmount) {
    this.rootView = rootView;
    this.cbMerchandise = cbMerchandise;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvPrice = tvPrice;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartMerchandiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root rather than parent, which bind
    // needs to cast and search.
    View root = inflater.inflate(R.layout.item_cart_merchandise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartMerchandiseBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it holds exactly the
    // ID that failed; for example a missing tv_price leaves id as R.id.tv_price, and tv_amount is
    // never searched.
    missingId: {
      id = R.id.cb_merchandise;
      AppCompatCheckBox cbMerchandise = ViewBindings.findChildViewById(rootView, id);
      if (cbMerchandise == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCartMerchandiseBinding((ConstraintLayout) rootView, cbMerchandise, ivImg, tvName, tvType, tvPrice, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
