/*
 * Binds the transaction row layout. inflate builds the view tree detached from any parent, then
 * looks up seven children by id and throws NullPointerException if any one is absent. On success
 * it keeps the root, the avatar image and the amount, date and type texts as final fields. The
 * two-argument inflate leaves attaching to the caller, while the three-argument one delegates to
 * it and then adds the root to the parent itself.
 */
package com.zaldevan.yeyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cdzanni.xyhw.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot; inflate casts the inflated root to ConstraintLayout, which throws
   * ClassCastException if the layout's root is another type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Taken from the child with id iv_avatar.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Taken from the child with id trans_amount.
   */
  @NonNull
  public final AppCompatTextView amountText;

  /**
   * Taken from the child with id trans_date.
   */
  @NonNull
  public final AppCompatTextView dateText;

  /**
   * Taken from the child with id trans_type.
   */
  @NonNull
  public final AppCompatTextView typeText;

  /**
   * Stores the views as given without checking them; inflate is the path that confirms each one
   * exists before calling this.
   */
  public ItemTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull AppCompatTextView amountText,
      @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView typeText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.amountText = amountText;
    this.dateText = dateText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with false attaches nothing: parent only supplies layout parameters for the
    // root, and attaching is left to the caller or the three-argument overload.
    View rootView = inflater.inflate(R.layout.item_transaction, parent, false);
    // Every required child must be present; the first missing id is reported.
    int id;
    // id is assigned before each search, so after a break it still holds the id of the lookup that
    // failed.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.trans_amount;
      AppCompatTextView transAmount = ViewBindings.findChildViewById(rootView, id);
      if (transAmount == null) {
        break missingId;
      }

      id = R.id.trans_date;
      AppCompatTextView transDate = ViewBindings.findChildViewById(rootView, id);
      if (transDate == null) {
        break missingId;
      }

      // trans_tip, trans_where and tv_re_type must be present for inflate to succeed, but their
      // views are not kept in the binding.
      id = R.id.trans_tip;
      AppCompatTextView transTip = ViewBindings.findChildViewById(rootView, id);
      if (transTip == null) {
        break missingId;
      }

      id = R.id.trans_type;
      AppCompatTextView transType = ViewBindings.findChildViewById(rootView, id);
      if (transType == null) {
        break missingId;
      }

      id = R.id.trans_where;
      AppCompatTextView transWhere = ViewBindings.findChildViewById(rootView, id);
      if (transWhere == null) {
        break missingId;
      }

      id = R.id.tv_re_type;
      AppCompatTextView tvReType = ViewBindings.findChildViewById(rootView, id);
      if (tvReType == null) {
        break missingId;
      }

      // Of the seven views checked, only the avatar and the amount, date and type texts reach the
      // constructor.
      return new ItemTransactionBinding((ConstraintLayout) rootView, ivAvatar, transAmount,
          transDate, transType);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message names
    // the absent child rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates without a parent. */
  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build the root's layout
    // parameters.
    return inflate(inflater, null);
  }

  /** Inflates detached from parent, then adds the root to parent when attachToParent is true. */
  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly; a failed child lookup throws before anything is attached.
    ItemTransactionBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
